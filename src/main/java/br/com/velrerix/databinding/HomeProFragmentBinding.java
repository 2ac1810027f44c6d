/*
 * Base binding for a home screen holding a toolbar, a banner, a nested highlight binding, three
 * images, two fragment containers, a RecyclerView, a NestedScrollView and nested bindings for the
 * empty, error and loading states. A subclass maps the views and calls the constructor, and
 * setViewModel supplies the PreachHomeItem held in the bindable field. The static inflate methods
 * create it from home_pro_fragment without a parent.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.base.components.BannerView;
import br.com.velrerix.presentation.preach.PreachHomeItem;

import com.google.android.material.button.MaterialButton;

public abstract class HomeProFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final PreachItemBinding preachHighlight;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Group firstGroup;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final FragmentContainerView secondFragmentContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final ImageTextItemBinding emptyState;

    @NonNull
    public final ViewErrorBinding errorState;

    @NonNull
    public final ProgressLayoutBinding loadState;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View divider;

    @Bindable
    protected PreachHomeItem viewModel;

    /**
     * Several parameter names differ from their fields, so map them by position: highlight,
     * imageView2, imageView3, fragmentContainer2 and banner go into preachHighlight, firstImage,
     * secondImage, secondFragmentContainer and bannerView. titleView, subtitleView and userName
     * are accepted but not stored.
     */
    protected HomeProFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                     MaterialButton actionButton,
                                     ConstraintLayout rootLayout,
                                     PreachItemBinding highlight,
                                     NestedScrollView nestedScrollView,
                                     ImageView imageView,
                                     Group firstGroup,
                                     Group secondGroup,
                                     ImageView imageView2,
                                     ImageView imageView3,
                                     FragmentContainerView fragmentContainer,
                                     FragmentContainerView fragmentContainer2,
                                     RecyclerView recyclerView,
                                     TextView titleView,
                                     TextView subtitleView,
                                     TextView userName,
                                     BannerView banner,
                                     ImageTextItemBinding emptyState,
                                     ViewErrorBinding errorState,
                                     ProgressLayoutBinding loadState,
                                     View divider,
                                     Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.preachHighlight = highlight;
        this.nestedScrollView = nestedScrollView;
        this.imageView = imageView;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.firstImage = imageView2;
        this.secondImage = imageView3;
        this.fragmentContainer = fragmentContainer;
        this.secondFragmentContainer = fragmentContainer2;
        this.recyclerView = recyclerView;
        this.bannerView = banner;
        this.emptyState = emptyState;
        this.errorState = errorState;
        this.loadState = loadState;
        // Toolbar is assigned before divider although divider comes first in the parameter list;
        // each field still gets its own argument, so the order has no effect.
        this.toolbar = toolbar;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable PreachHomeItem viewModel);

    @NonNull
    public static HomeProFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil.getDefaultComponent() and forwards to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeProFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Refers to the R class by its full name; a null parent and attachToRoot false mean the
        // caller must attach getRoot() itself.
        return ViewDataBinding.inflateInternal(
                inflater,
                br.com.velrerix.ministerionovosrumos.R.layout.home_pro_fragment,
                null,
                false,
                component
        );
    }
}
