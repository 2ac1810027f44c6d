/*
 * Keeps references to the ticket title and value text views of one ticket row and declares a
 * bindable TicketTypeModel field. It offers no setter, getter or inflate method, so the field is
 * reachable only from subclasses and this package.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.event.model.TicketTypeModel;
import br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.EventTicketPurchaseTicketCustomView;

import com.vipulasri.ticketview.TicketView;

public abstract class EventTicketPurchaseTicketBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView txtTicketTitle;
    @NonNull
    public final AppCompatTextView txtTicketValue;

    /**
     * Protected and without accessors here; it starts null.
     */
    @Bindable
    protected TicketTypeModel eventTicketModel;

    /**
     * Subclasses supply every view of the row here; only the two text views become public final
     * fields.
     */
    protected EventTicketPurchaseTicketBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.appcompat.widget.AppCompatTextView txtTicketTitle,
        EventTicketPurchaseTicketCustomView layoutLeft,
        com.google.android.material.button.MaterialButton btnDecrement,
        TicketView ticketLayout, AppCompatTextView txtTicketValue, Guideline rightColumn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTicketTitle = txtTicketTitle;
        this.txtTicketValue = txtTicketValue;
    }
}
