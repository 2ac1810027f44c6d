/*
 * Abstract binding for the terms-of-use screen: an accept checkbox and button, the terms text, a
 * RecyclerView of terms and an included ToolbarBinding2 held as loadingView. Its bindable
 * mViewModel is typed as TermsOfUseFragment and is set through an abstract setter. The static
 * inflate methods create the fragment_terms_of_use layout with no parent.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.termsofuse.TermsOfUseFragment;

import com.google.android.material.button.MaterialButton;

public abstract class TermsOfUseFragmentBinding extends ViewDataBinding {

    // fields --------------------------------------------------------------------------------------

    @Bindable
    protected TermsOfUseFragment mViewModel;

    /**
     * Stores all five children after the superclass setup. loadingView is an included binding, not
     * a plain view, so its own views are reached through it.
     */
    protected TermsOfUseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CheckBox acceptCheckBox, MaterialButton acceptButton,
                                        AppCompatTextView termsText, RecyclerView termsList,
                                        ToolbarBinding2 loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptCheckBox = acceptCheckBox;
        this.acceptButton = acceptButton;
        this.termsText = termsText;
        this.termsList = termsList;
        this.loadingView = loadingView;
    }

    /**
     * Null is accepted, so implementations must handle an absent value.
     */
    public abstract void setViewModel(@Nullable TermsOfUseFragment viewModel);

    @NonNull
    public final CheckBox acceptCheckBox;

    @NonNull
    public final MaterialButton acceptButton;

    @NonNull
    public final AppCompatTextView termsText;

    @NonNull
    public final RecyclerView termsList;

    @NonNull
    public final ToolbarBinding2 loadingView;

    @NonNull
    public static TermsOfUseFragmentBinding inflate(LayoutInflater inflater) {
        // Uses the library's default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TermsOfUseFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and attachToRoot false: a caller such as a fragment's onCreateView returns
        // getRoot() and lets the fragment attach it.
        return (TermsOfUseFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_terms_of_use, null, false, component);
    }

}
