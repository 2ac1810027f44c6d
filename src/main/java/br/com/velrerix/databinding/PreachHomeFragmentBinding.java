/*
 * Abstract data binding base for a preaching home screen layout. It exposes the inflated views and
 * three included bindings as public final fields, and keeps the view model for a subclass that
 * implements setViewModel. The static inflate methods build the binding from the
 * preach_home_fragment layout without a parent.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.CategoryButtonViewDownloads;
import br.com.velrerix.presentation.preach.pages.preach_home.PreachHomeViewModel;

public abstract class PreachHomeFragmentBinding extends ViewDataBinding {

    public final CategoryButtonViewDownloads categoryButtonDownloads;
    public final LabelTextBinding errorBinding;
    public final ButtonImageTextBinding emptyBinding;
    public final ToolbarBinding3 toolbarBinding;
    public final LinearLayout rootLayout;
    public final FragmentContainerView fragmentContainerOne;
    public final FragmentContainerView fragmentContainerTwo;
    public final FragmentContainerView fragmentContainerThree;
    public final FragmentContainerView fragmentContainerFour;
    protected PreachHomeViewModel mViewModel;

    protected PreachHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CategoryButtonViewDownloads categoryButtonDownloads, LinearLayout rootLayout,
        FragmentContainerView fragmentContainer, FragmentContainerView fragmentContainerOne,
        NestedScrollView scrollHome, FragmentContainerView fragmentContainerTwo,
        FragmentContainerView fragmentContainerThree, FragmentContainerView fragmentContainerFour,
        LabelTextBinding error, ButtonImageTextBinding empty, ToolbarBinding3 toolbar) {
        // Passes the observed-field count to ViewDataBinding, then stores the views and include
        // bindings handed in by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryButtonDownloads = categoryButtonDownloads;
        this.rootLayout = rootLayout;
        this.fragmentContainerOne = fragmentContainerOne;
        this.fragmentContainerTwo = fragmentContainerTwo;
        this.fragmentContainerThree = fragmentContainerThree;
        this.fragmentContainerFour = fragmentContainerFour;
        this.errorBinding = error;
        this.emptyBinding = empty;
        this.toolbarBinding = toolbar;
    }

    public abstract void setViewModel(PreachHomeViewModel mViewModel);

    public static PreachHomeFragmentBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreachHomeFragmentBinding inflate(LayoutInflater inflater,
        Object component) {
        // With a null parent and attach set to false, the caller must add getRoot() to a view
        // hierarchy itself.
        return (PreachHomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.preach_home_fragment, null, false, component);
    }
}
