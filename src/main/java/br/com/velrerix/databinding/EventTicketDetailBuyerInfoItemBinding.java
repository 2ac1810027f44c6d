/*
 * Abstract data binding for the buyer info item layout. It holds an EventLocationLabel model that
 * the subclass sets through setModel, and static inflate methods create it under an optional
 * parent.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.EventLocationLabel;

public abstract class EventTicketDetailBuyerInfoItemBinding extends ViewDataBinding {
  protected EventLocationLabel model;

  protected EventTicketDetailBuyerInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(EventLocationLabel model);

  /**
   * Uses the default binding component. With attachToRoot false, the item takes layout params from
   * root but is not added to it.
   */
  public static EventTicketDetailBuyerInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventTicketDetailBuyerInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_ticket_detail_buyer_info_item, root, attachToRoot, component);
  }
}
