/*
 * Abstract binding for a billet purchase item. It keeps a copy-code icon, a copied message, an
 * action button and a transaction id text, and holds an EventTransactionModel as its bindable
 * variable. The generated subclass sets that model through setTransaction, and getTransaction
 * reads it back. The inflate methods create the layout detached from any parent.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.EventTransactionModel;

import com.google.android.material.button.MaterialButton;

public abstract class EventTicketPurchaseBilletItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView copyCodeView;

  @NonNull
  public final TextView copiedMessage;

  @NonNull
  public final MaterialButton actionView;

  @NonNull
  public final TextView transactionIdText;

  /**
   * Null until setTransaction is called on the concrete binding; getTransaction returns it as
   * stored.
   */
  @Bindable
  protected EventTransactionModel transaction;

  protected EventTicketPurchaseBilletItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView copyCodeView, FrameLayout billetStatus,
      TextView copiedMessage, MaterialButton actionView, TextView transactionIdText, TextView dateText,
      LinearLayout billetState, TextView billetText, TextView screenTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyCodeView = copyCodeView;
    this.copiedMessage = copiedMessage;
    this.actionView = actionView;
    this.transactionIdText = transactionIdText;
  }

  public abstract void setTransaction(@Nullable EventTransactionModel transaction);

  @Nullable
  public EventTransactionModel getTransaction() {
      return transaction;
  }

  @NonNull
  public static EventTicketPurchaseBilletItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component; the deprecated overload does the actual
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventTicketPurchaseBilletItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates with no parent and attachToRoot false, so the root of the returned binding is
    // unattached and gets no layout parameters from a parent.
    return (EventTicketPurchaseBilletItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_purchase_billet_item, null, false, component);
  }
}
