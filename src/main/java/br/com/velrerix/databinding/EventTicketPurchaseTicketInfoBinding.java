/*
 * Abstract binding for the ticket-info part of the ticket purchase screen: a price label, a buy
 * button, an info container with its text, and a divider, all tied to an
 * EventTicketPurchaseViewModel. The model is set through an abstract setViewModel and read back
 * with getViewModel. The static inflate methods create the layout detached, with no parent, using
 * the default binding component unless one is supplied.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class EventTicketPurchaseTicketInfoBinding extends ViewDataBinding {

    // fields --------------------------------------------------------------------------------------

    @Bindable
    protected EventTicketPurchaseViewModel mViewModel;

    /**
     * Takes the component, root and observed-field count for ViewDataBinding, followed by the
     * child views found in the layout.
     */
    protected EventTicketPurchaseTicketInfoBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView priceLabel,
            ConstraintLayout infoBelowQuantity,
            MaterialButton buyButton,
            LinearLayout infoContainer,
            AppCompatTextView quantityLabel,
            AppCompatTextView infoTextView,
            View divider
    ) {
        // After the superclass is set up, five views are kept as public fields: the price label,
        // buy button, info container, info text and divider.
        super(_bindingComponent, _root, _localFieldCount);
        this.priceLabel = priceLabel;
        this.buyButton = buyButton;
        this.infoContainer = infoContainer;
        this.infoTextView = infoTextView;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable EventTicketPurchaseViewModel viewModel);

    @Nullable
    public EventTicketPurchaseViewModel getViewModel() {
        // Returns the value currently held in mViewModel, null until it is assigned.
        return mViewModel;
    }

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final MaterialButton buyButton;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final AppCompatTextView infoTextView;

    @NonNull
    public final View divider;

    @NonNull
    public static EventTicketPurchaseTicketInfoBinding inflate(LayoutInflater inflater) {
        // Passes DataBindingUtil's default component to the four-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EventTicketPurchaseTicketInfoBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches getRoot() where
        // it is needed.
        return (EventTicketPurchaseTicketInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_purchase_ticket_info_fragment, null, false, component);
    }

}
