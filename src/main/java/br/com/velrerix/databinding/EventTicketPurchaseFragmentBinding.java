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

/**
 * Binding for the ticket selection screen; the root constraint layout and the first of two
 * AppCompat text views are not kept.
 */
public abstract class EventTicketPurchaseFragmentBinding
  extends ViewDataBinding
{
  public final View divider;
  public final TextView emptyView;
  public final MaterialButton selectButton;
  public final RecyclerView ticketsList;
  public final AppCompatTextView totalView;
  protected EventTicketPurchaseViewModel viewModel;
  
  protected EventTicketPurchaseFragmentBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView, ConstraintLayout paramConstraintLayout, MaterialButton paramMaterialButton, RecyclerView paramRecyclerView, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, View paramView1)
  {
    super(paramObject, paramView, paramInt);
    this.emptyView = paramTextView;
    this.selectButton = paramMaterialButton;
    this.ticketsList = paramRecyclerView;
    // The total is the second AppCompat text view argument, not the first.
    this.totalView = paramAppCompatTextView2;
    this.divider = paramView1;
  }
  
  public static EventTicketPurchaseFragmentBinding inflate(LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static EventTicketPurchaseFragmentBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject)
  {
    // Layout resource is event_ticket_purchase_select_tickets_fragment; inflated detached from any
    // parent.
    return (EventTicketPurchaseFragmentBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.event_ticket_purchase_select_tickets_fragment, null, false, paramObject);
  }
  
  /**
   * Setting the view model schedules a rebind of the whole screen.
   */
  public abstract void setViewModel(EventTicketPurchaseViewModel paramEventTicketPurchaseViewModel);

  public EventTicketPurchaseViewModel getViewModel() {
    return viewModel;
  }
}
