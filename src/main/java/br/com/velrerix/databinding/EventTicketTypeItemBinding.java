/*
 * Abstract binding for one ticket type row: a ticket-shaped view with name, description, price and
 * limit texts, an amount picker and three spacer views. Its bindable variable is an
 * EventTicketQuantityModel. Unlike the screen bindings here, inflate takes a parent and an attach
 * flag. The row can therefore be inflated against its parent, which gives it that parent's layout
 * parameters, while attaching it stays up to the caller.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.PickAmountView;
import br.com.velrerix.presentation.event.model.EventTicketQuantityModel;

import com.vipulasri.ticketview.TicketView;

public abstract class EventTicketTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final View topSpace;

  @NonNull
  public final View middleSpace;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final PickAmountView amountPicker;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final TicketView ticketView;

  @NonNull
  public final AppCompatTextView limitText;

  /**
   * Null until setTicketType is called on the concrete binding; getTicketType returns it as
   * stored.
   */
  @Bindable
  protected EventTicketQuantityModel ticketType;

  protected EventTicketTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topSpace, View middleSpace, View bottomSpace, AppCompatTextView nameText,
      PickAmountView amountPicker, TextView priceText, AppCompatTextView descriptionText,
      TicketView ticketView, AppCompatTextView limitText, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topSpace = topSpace;
    this.middleSpace = middleSpace;
    this.bottomSpace = bottomSpace;
    this.nameText = nameText;
    this.amountPicker = amountPicker;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.ticketView = ticketView;
    this.limitText = limitText;
  }

  public abstract void setTicketType(@Nullable EventTicketQuantityModel ticketType);

  @Nullable
  public EventTicketQuantityModel getTicketType() {
      return ticketType;
  }

  @NonNull
  public static EventTicketTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventTicketTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object component) {
    // With attachToRoot false and a non-null root, the view takes its layout parameters from root
    // but is not added to it; passing true adds it immediately.
    return (EventTicketTypeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_type_item, root, attachToRoot, component);
  }
}
