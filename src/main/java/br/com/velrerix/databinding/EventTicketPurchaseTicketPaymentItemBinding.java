/*
 * Holds the TicketItemSummary for the ticket payment item layout and inflates that layout through
 * the data binding library. The concrete setModel, which decides how a new model reaches the
 * views, is left to a subclass.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.event.model.TicketItemSummary;

/**
 * Binding for one ticket line of the purchase summary; its texts are bound from the model only.
 */
public abstract class EventTicketPurchaseTicketPaymentItemBinding extends ViewDataBinding {
  @Bindable
  protected TicketItemSummary model;

  protected EventTicketPurchaseTicketPaymentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each concrete binding decides here whether a new model schedules a rebind.
   */
  public abstract void setModel(@Nullable TicketItemSummary model);

  @Nullable
  public TicketItemSummary getModel() {
    return model;
  }

  @NonNull
  public static EventTicketPurchaseTicketPaymentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the app-wide default DataBindingComponent, which can be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventTicketPurchaseTicketPaymentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource fixes which concrete binding inflateInternal builds. With attachToRoot
    // true, the inflated view is added to root.
    return ViewDataBinding.<EventTicketPurchaseTicketPaymentItemBinding>inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.event_ticket_purchase_ticket_payment_item, root, attachToRoot, component);
  }
}
