/*
 * Gives typed access to a ticket purchase info layout: a title, a value text, a container for
 * field views and an action button, plus a TicketTypeModel slot. The static inflate overloads
 * build the binding from R.layout.event_ticket_purchase_info_fields_custom_view through
 * ViewDataBinding.inflateInternal, and the shorter one fills in the default binding component. The
 * model goes in through the abstract setter and is read back with getEventTicketInfo.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

import com.google.android.material.button.MaterialButton;

import br.com.velrerix.presentation.event.model.TicketTypeModel;

public abstract class EventTicketPurchaseInfoFieldsCustomViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView valueView;

  /**
   * Nothing in this class assigns it, so getEventTicketInfo returns null unless the implementing
   * setter has stored a value.
   */
  protected TicketTypeModel mEventTicketInfo;

  protected EventTicketPurchaseInfoFieldsCustomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatTextView titleView,
      LinearLayout fieldsLayout, MaterialButton actionButton, AppCompatTextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.fieldsLayout = fieldsLayout;
    this.actionButton = actionButton;
    this.valueView = valueView;
  }

  public abstract void setEventTicketInfo(@Nullable TicketTypeModel eventTicketInfo);

  @Nullable
  public TicketTypeModel getEventTicketInfo() {
      // Returns the field as is, with no copy and no rebind.
      return mEventTicketInfo;
  }

  @NonNull
  public static EventTicketPurchaseInfoFieldsCustomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventTicketPurchaseInfoFieldsCustomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root, as with
    // LayoutInflater.inflate; otherwise the caller must place it.
    return ViewDataBinding.<EventTicketPurchaseInfoFieldsCustomViewBinding>inflateInternal(inflater, R.layout.event_ticket_purchase_info_fields_custom_view, root, attachToRoot, component);
  }
}
