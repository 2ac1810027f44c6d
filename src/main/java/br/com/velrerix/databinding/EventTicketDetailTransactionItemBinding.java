/*
 * Exposes the views of one purchase's ticket card in the transaction list. They are the name, date
 * range, date, time and count texts, the buyer name, and the payment status text and view. There
 * are also the refused icon, the cancel and code images, a nested ticket RecyclerView, the QR code
 * container and a layout guideline. The EventTransactionListModel is a bindable property whose
 * setter subclasses provide. Two pairs of static inflate methods build the binding from
 * event_ticket_detail_transaction_item: one pair against a parent view, and one pair detached.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.event.model.EventTransactionListModel;

import com.vipulasri.ticketview.TicketView;

/**
 * Binding for one ticket purchase of the user's transaction list: the ticket card with name,
 * dates, buyer, payment status, the ticket list and the QR code container.
 */
public abstract class EventTicketDetailTransactionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cancelButton;

  @NonNull
  public final AppCompatTextView ticketCountText;

  @NonNull
  public final AppCompatTextView ticketDate;

  /**
   * A list nested inside the card. Like any RecyclerView, it needs an adapter and a layout manager
   * before it shows rows.
   */
  @NonNull
  public final RecyclerView ticketsList;

  @NonNull
  public final AppCompatTextView ticketTime;

  @NonNull
  public final AppCompatTextView buyerName;

  @NonNull
  public final AppCompatImageView refusedIcon;

  @NonNull
  public final LinearLayoutCompat qrCodeContainer;

  @NonNull
  public final LinearLayout paymentStatusView;

  @NonNull
  public final AppCompatTextView dateRange;

  @NonNull
  public final AppCompatTextView ticketName;

  @NonNull
  public final AppCompatTextView paymentStatus;

  @NonNull
  public final TicketView ticketView;

  /**
   * A ConstraintLayout guideline is never drawn; it only positions the views constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ticketCodeImageView;

  /**
   * Null until a subclass setModel stores a value. getModel returns it unchanged.
   */
  @Bindable
  protected EventTransactionListModel model;

  protected EventTicketDetailTransactionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cancelButton, AppCompatTextView ticketCountText,
      AppCompatTextView ticketDate, RecyclerView ticketsList, AppCompatTextView ticketTime,
      AppCompatTextView buyerName, AppCompatImageView refusedIcon,
      LinearLayoutCompat qrCodeContainer, LinearLayout paymentStatusView,
      AppCompatTextView dateRange, AppCompatTextView ticketName, AppCompatTextView paymentStatus,
      TicketView ticketView, Guideline guideline, AppCompatImageView ticketCodeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.ticketCountText = ticketCountText;
    this.ticketDate = ticketDate;
    this.ticketsList = ticketsList;
    this.ticketTime = ticketTime;
    this.buyerName = buyerName;
    this.refusedIcon = refusedIcon;
    this.qrCodeContainer = qrCodeContainer;
    this.paymentStatusView = paymentStatusView;
    this.dateRange = dateRange;
    this.ticketName = ticketName;
    this.paymentStatus = paymentStatus;
    this.ticketView = ticketView;
    this.guideline = guideline;
    this.ticketCodeImageView = ticketCodeImageView;
  }

  public abstract void setModel(@Nullable EventTransactionListModel model);

  @Nullable
  public EventTransactionListModel getModel() {
    return model;
  }

  @NonNull
  public static EventTicketDetailTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventTicketDetailTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, the inflated card takes its layout parameters. attachToRoot decides
    // whether the card is also added to that parent.
    return ViewDataBinding.<EventTicketDetailTransactionItemBinding>inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.event_ticket_detail_transaction_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventTicketDetailTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless variant for callers that have no container yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventTicketDetailTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<EventTicketDetailTransactionItemBinding>inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.event_ticket_detail_transaction_item, null, false, component);
  }
}
