package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This is used for the DataBinding library to handle data binding in the View layer.
 */
public abstract class EventTicketPurchasePaymentFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.google.android.material.button.MaterialButton payButton;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView paymentFragmentContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ticketList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtotalView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalView;
    // variables
    protected br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel ticketPurchaseViewModel;
    protected br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel paymentViewModel;

    /**
     * content, subtotalContainer, totalContainer and subtotalValueView are passed in but not kept
     * as fields.
     */
    protected EventTicketPurchasePaymentFragmentBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , android.widget.TextView titleView
        , androidx.constraintlayout.widget.ConstraintLayout content
        , com.google.android.material.button.MaterialButton payButton
        , androidx.fragment.app.FragmentContainerView paymentFragmentContainer
        , androidx.recyclerview.widget.RecyclerView ticketList
        , android.widget.LinearLayout subtotalContainer
        , android.widget.LinearLayout totalContainer
        , androidx.appcompat.widget.AppCompatTextView totalView
        , androidx.appcompat.widget.AppCompatTextView subtotalValueView
        , androidx.appcompat.widget.AppCompatTextView subtotalView
        , android.view.View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.titleView = titleView;
        this.payButton = payButton;
        this.paymentFragmentContainer = paymentFragmentContainer;
        this.ticketList = ticketList;
        this.subtotalView = subtotalView;
        this.totalView = totalView;
    }

    /**
     * The two view models are set separately, and either may be null.
     */
    public abstract void setTicketPurchaseViewModel(@Nullable br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel TicketPurchaseViewModel);

    @Nullable
    public br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel getTicketPurchaseViewModel() {
        return ticketPurchaseViewModel;
    }
    public abstract void setPaymentViewModel(@Nullable br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel PaymentViewModel);

    @Nullable
    public br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel getPaymentViewModel() {
        return paymentViewModel;
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater object used to inflate the view hierarchy.
     * @return The inflated binding.
     */
    @NonNull
    public static br.com.velrerix.databinding.EventTicketPurchasePaymentFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, using the given binding component.
     *
     * @param inflater The LayoutInflater object used to inflate the view hierarchy.
     * @param component The binding component to use.
     * @return The inflated binding.
     */
    @NonNull
    @Deprecated
    public static br.com.velrerix.databinding.EventTicketPurchasePaymentFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with a null parent, so the root gets default LayoutParams until it is attached.
        return (br.com.velrerix.databinding.EventTicketPurchasePaymentFragmentBinding) ViewDataBinding.inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.event_ticket_purchase_payment_fragment, null, false, component);
    }
}
