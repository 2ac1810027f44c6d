/*
 * Declares the views of the payment list screen: a root LinearLayout, the content
 * ConstraintLayout, an item RecyclerView, a footer and an included progress layout. A concrete
 * subclass supplies them and binds the payment view model set through setViewModel.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This is used for the DataBinding library to handle data binding in the View layer.
 */
public abstract class PaymentFragmentBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout footer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final br.com.velrerix.databinding.ProgressLayoutBinding viewLoadInclude;
    // variables
    protected br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel viewModel;

    /**
     * The subclass passes the views in this positional order; only the fields above are assigned
     * from them.
     */
    protected PaymentFragmentBinding2(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , com.google.android.material.button.MaterialButton button
        , android.widget.LinearLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.TextView totalView
        , android.widget.TextView totalValueView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , br.com.velrerix.databinding.ProgressLayoutBinding viewLoadInclude
        , android.widget.LinearLayout footer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.footer = footer;
        this.itemList = itemList;
        this.rootLayout = rootLayout;
        this.viewLoadInclude = viewLoadInclude;
    }

    /**
     * Implemented by the subclass, which stores the view model in the viewModel field and requests
     * a rebind.
     */
    public abstract void setViewModel(@Nullable br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel ViewModel);
}
