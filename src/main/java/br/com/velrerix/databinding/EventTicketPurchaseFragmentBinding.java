/*
 * Binds the ticket selection screen: the ticket list, an empty-state text, the total, a divider
 * and the select button, with a view model for the purchase flow. Inflation uses the
 * event_ticket_purchase_select_tickets_fragment layout through the data binding runtime, and the
 * view model is supplied afterwards through setViewModel and read through getViewModel.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class EventTicketPurchaseFragmentBinding
  extends ViewDataBinding
{
  public final View divider;
  public final TextView emptyView;
  public final MaterialButton selectButton;
  public final RecyclerView ticketsList;
  public final AppCompatTextView totalView;
  /**
   * Left null by the constructor; getViewModel returns null until it is assigned.
   */
  protected EventTicketPurchaseViewModel viewModel;
  
  protected EventTicketPurchaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, ConstraintLayout unusedConstraintLayout, MaterialButton selectButton, RecyclerView ticketsList, AppCompatTextView unusedAppCompatTextView1, AppCompatTextView totalView, View divider)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.selectButton = selectButton;
    this.ticketsList = ticketsList;
    this.totalView = totalView;
    this.divider = divider;
  }
  
  /**
   * Creates the view with the default component and no parent, so the caller adds it to a
   * container.
   */
  public static EventTicketPurchaseFragmentBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static EventTicketPurchaseFragmentBinding inflate(LayoutInflater inflater, Object component)
  {
    // The layout name differs from the class name, so this id is the only link between them.
    return (EventTicketPurchaseFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_purchase_select_tickets_fragment, null, false, component);
  }
  
  /**
   * Declared abstract; the concrete subclass supplies the body.
   */
  public abstract void setViewModel(EventTicketPurchaseViewModel viewModel);

  /**
   * Reads the protected field directly, with no null check.
   */
  public EventTicketPurchaseViewModel getViewModel() {
    return viewModel;
  }
}
