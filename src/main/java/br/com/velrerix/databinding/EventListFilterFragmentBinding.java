/*
 * Declares the views and included layouts of the event list filter screen so that a concrete
 * binding subclass can fill them in from the inflated layout. Each view field is final and is set
 * once in the constructor. The three included layouts are held as their own nested bindings rather
 * than as plain views. The event list filter view model is held in a protected field that the
 * subclass stores through setViewModel and then reads when it rebinds.
 */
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
    /**
     * A plain RecyclerView for the category rows, separate from
     * eventListFilterCategoryRecyclerView below, which uses the PowerfulRecyclerView type.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoryList;
    /**
     * Nested binding for an included header layout; its views are reached through this object, not
     * through fields on this class.
     */
    @NonNull
    public final br.com.velrerix.databinding.SectionHeaderBinding eventListFilterViewEmpty;
    /**
     * Nested binding for the included toolbar layout, so the toolbar's own views are reached as
     * includeToolbar's fields.
     */
    @NonNull
    public final br.com.velrerix.databinding.ToolbarLayoutBinding2 includeToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView eventList;
    @NonNull
    public final br.com.flima.powerfulrecyclerview.PowerfulRecyclerView eventListFilterCategoryRecyclerView;
    /**
     * Nested binding for the included error layout, kept apart from the empty-state header above.
     */
    @NonNull
    public final br.com.velrerix.databinding.ButtonTextBinding2 eventListFilterViewError;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleView;
    // variables
    protected br.com.velrerix.presentation.event.pages.filter.EventListFilterViewModel viewModel;

    /**
     * The parameter order differs from the field order, so a subclass must pass views in this
     * positional order; the assignments below match them by name, not by position.
     */
    protected EventListFilterFragmentBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout filterContainer
        , br.com.flima.powerfulrecyclerview.PowerfulRecyclerView eventListFilterCategoryRecyclerView
        , com.google.android.material.textview.MaterialTextView titleView
        , androidx.recyclerview.widget.RecyclerView eventList
        , com.google.android.material.button.MaterialButton applyButton
        , androidx.recyclerview.widget.RecyclerView categoryList
        , br.com.velrerix.databinding.SectionHeaderBinding eventListFilterViewEmpty
        , br.com.velrerix.databinding.ButtonTextBinding2 eventListFilterViewError
        , br.com.velrerix.databinding.ToolbarLayoutBinding2 includeToolbar
        ) {
        // localFieldCount tells the base binding how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.categoryList = categoryList;
        this.eventListFilterViewEmpty = eventListFilterViewEmpty;
        this.includeToolbar = includeToolbar;
        this.eventList = eventList;
        this.eventListFilterCategoryRecyclerView = eventListFilterCategoryRecyclerView;
        this.eventListFilterViewError = eventListFilterViewError;
        this.titleView = titleView;
    }

    /**
     * Implemented by the subclass, which stores the view model into the viewModel field and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable br.com.velrerix.presentation.event.pages.filter.EventListFilterViewModel ViewModel);
}
