/*
 * Abstract data binding base for a preaching series list layout. It holds a recycler, an
 * empty-state text, a search input with an autocomplete field, and error and empty include
 * bindings, and leaves setViewModel to a subclass. The views arrive through the constructor and
 * are exposed as public final fields.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListViewModel;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PreachSeriesListFragmentBinding extends ViewDataBinding {

    public final PowerfulRecyclerView recyclerView;
    public final TextView emptyText;
    public final LabelTextBinding errorBinding;
    public final ButtonImageTextBinding emptyBinding;
    public final TextInputLayout searchInputLayout;
    public final MaterialAutoCompleteTextView seriesAutoComplete;
    protected PreachSeriesListViewModel mViewModel;

    protected PreachSeriesListFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PowerfulRecyclerView recyclerView, TextView emptyText,
        LabelTextBinding error, ButtonImageTextBinding empty, TextInputLayout searchInputLayout,
        MaterialAutoCompleteTextView seriesAutoComplete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.errorBinding = error;
        this.emptyBinding = empty;
        this.searchInputLayout = searchInputLayout;
        this.seriesAutoComplete = seriesAutoComplete;
    }

    /**
     * mViewModel is protected, so the implementing subclass can keep the value it receives there.
     */
    public abstract void setViewModel(PreachSeriesListViewModel mViewModel);
}
