package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This is used for the DataBinding library to handle data binding in the View layer.
 */
public abstract class EventTransactionTicketItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView priceView;
    // variables
    protected br.com.velrerix.presentation.event.model.EventTicketModel ticket;

    protected EventTransactionTicketItemBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , android.widget.TextView dateView
        , android.widget.TextView nameView
        , android.widget.TextView priceView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.dateView = dateView;
        this.nameView = nameView;
        this.priceView = priceView;
    }

    /**
     * The ticket may be null. How a null ticket is displayed is decided in the subclass.
     */
    public abstract void setTicket(@Nullable br.com.velrerix.presentation.event.model.EventTicketModel Ticket);

    @Nullable
    public br.com.velrerix.presentation.event.model.EventTicketModel getTicket() {
        return ticket;
    }

    /**
     * Inflates the layout using the default binding component.
     *
     * @param inflater The LayoutInflater object used to inflate the view hierarchy.
     * @param parent A {@link android.view.ViewGroup ViewGroup} that the view hierarchy will be attached to if {@code attachToParent == true},
                    or just be used as a reference to generate the correct {@code LayoutParams}.
     * @return The inflated binding.
     */
    @NonNull
    public static br.com.velrerix.databinding.EventTransactionTicketItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component, as the deprecated overload does when given one.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     *
     * @param inflater The LayoutInflater object used to inflate the view hierarchy.
     * @param parent A {@link android.view.ViewGroup ViewGroup} that the view hierarchy will be attached to if {@code attachToParent == true},
                    or just be used as a reference to generate the correct {@code LayoutParams}.
     * @return The inflated binding.
     */
    @NonNull
    @Deprecated
    public static br.com.velrerix.databinding.EventTransactionTicketItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (br.com.velrerix.databinding.EventTransactionTicketItemBinding) ViewDataBinding.inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.event_transaction_ticket_item, parent, attachToParent, component);
    }
}
