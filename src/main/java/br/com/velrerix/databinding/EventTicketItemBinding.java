/*
 * Declares the views of one event ticket item: an image, name, date, time, price, location and
 * status texts, a nested RecyclerView and a TicketView container. A concrete subclass maps these
 * views from the inflated layout and passes them to the constructor. The ticket model sits in a
 * protected field that the subclass reads when it binds values into these views. There is no
 * inflate helper here, so instances come only from the subclass or from the DataBinding lookup.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This is used for the DataBinding library to handle data binding in the View layer.
 */
public abstract class EventTicketItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView locationView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeView;
    /**
     * View from the ticketview library that draws the ticket-shaped card around the item.
     */
    @NonNull
    public final com.vipulasri.ticketview.TicketView ticketView;
    // variables
    protected br.com.velrerix.presentation.event.model.EventTicketModel ticket;

    /**
     * A subclass must pass arguments by this position, which is not the field order above; a
     * statusImageView, nameLayout and guideline are among the parameters.
     */
    protected EventTicketItemBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatTextView nameView
        , androidx.recyclerview.widget.RecyclerView recycler
        , androidx.appcompat.widget.AppCompatTextView dateView
        , androidx.appcompat.widget.AppCompatTextView timeView
        , androidx.appcompat.widget.AppCompatImageView statusImageView
        , androidx.appcompat.widget.LinearLayoutCompat nameLayout
        , androidx.appcompat.widget.AppCompatTextView priceView
        , androidx.appcompat.widget.AppCompatTextView locationView
        , androidx.appcompat.widget.AppCompatTextView statusView
        , com.vipulasri.ticketview.TicketView ticketView
        , androidx.constraintlayout.widget.Guideline guideline
        ) {
        // Every field is final and @NonNull, so each is assigned exactly once, right after the
        // base binding is initialised.
        super(bindingComponent, root, localFieldCount);
        this.dateView = dateView;
        this.imageView = imageView;
        this.locationView = locationView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.recycler = recycler;
        this.statusView = statusView;
        this.timeView = timeView;
        this.ticketView = ticketView;
    }
}
