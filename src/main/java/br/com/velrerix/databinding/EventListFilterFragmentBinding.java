package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This is used for the DataBinding library to handle data binding in the View layer.
 */
public abstract class EventListFilterFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton applyButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoryList;
    @NonNull
    public final br.com.velrerix.databinding.SectionHeaderBinding emptyView;
    @NonNull
    public final br.com.velrerix.databinding.ToolbarLayoutBinding2 toolbarView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView eventList;
    @NonNull
    public final br.com.flima.powerfulrecyclerview.PowerfulRecyclerView filterList;
    @NonNull
    public final br.com.velrerix.databinding.ButtonTextBinding2 errorView;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleView;
    // variables
    protected br.com.velrerix.presentation.event.pages.filter.EventListFilterViewModel viewModel;

    /**
     * The constructor takes filterContainer but does not keep it, so it has no public field.
     */
    protected EventListFilterFragmentBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout filterContainer
        , br.com.flima.powerfulrecyclerview.PowerfulRecyclerView filterList
        , com.google.android.material.textview.MaterialTextView titleView
        , androidx.recyclerview.widget.RecyclerView eventList
        , com.google.android.material.button.MaterialButton applyButton
        , androidx.recyclerview.widget.RecyclerView categoryList
        , br.com.velrerix.databinding.SectionHeaderBinding emptyView
        , br.com.velrerix.databinding.ButtonTextBinding2 errorView
        , br.com.velrerix.databinding.ToolbarLayoutBinding2 toolbarView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.categoryList = categoryList;
        this.emptyView = emptyView;
        this.toolbarView = toolbarView;
        this.eventList = eventList;
        this.filterList = filterList;
        this.errorView = errorView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable br.com.velrerix.presentation.event.pages.filter.EventListFilterViewModel ViewModel);
}
