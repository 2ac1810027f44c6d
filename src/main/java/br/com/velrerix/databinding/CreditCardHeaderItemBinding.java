/*
 * Binding for the paymentnew_credit_card_header_item layout, exposing its card and icon views. The
 * three-argument inflate forwards to the four-argument form with the default binding component,
 * and that form inflates through ViewDataBinding.inflateInternal.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

import com.google.android.material.card.MaterialCardView;

public abstract class CreditCardHeaderItemBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public final ImageView icon;

  protected CreditCardHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ImageView icon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
  }

  public static CreditCardHeaderItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditCardHeaderItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the view to root at once; false with a non-null root gives the view
    // the parent's layout params without attaching it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.paymentnew_credit_card_header_item, root, attachToRoot, component);
  }
}
