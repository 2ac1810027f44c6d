/*
 * Abstract data binding for one item of the preach series filter list. It exposes the item
 * container and title text, holds a PreachSeriesFilterModel set through setModel, and offers
 * inflate methods for creating the item under a parent.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.preach.pages.filter.PreachSeriesFilterModel;

public abstract class PreachSeriesListFilterItemBinding extends ViewDataBinding {
  public final LinearLayoutCompat container;

  public final TextView titleText;

  /**
   * Protected so the generated subclass can keep the bound model; it starts null.
   */
  protected PreachSeriesFilterModel model;

  /**
   * The container and title views are assigned once to public final fields.
   */
  protected PreachSeriesListFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerImageView icon, LinearLayoutCompat container,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setModel(PreachSeriesFilterModel model);

  public static PreachSeriesListFilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreachSeriesListFilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates preach_series_list_filter_item; the item is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.preach_series_list_filter_item, root, attachToRoot, component);
  }
}
