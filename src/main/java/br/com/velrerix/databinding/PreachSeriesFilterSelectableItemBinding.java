/*
 * Exposes a selectable preach series filter item with paired selected and unselected layouts and
 * texts, and holds a PreachSeriesFilterModel set through an abstract setter. Two static inflate
 * overloads create it from R.layout.preach_series_filter_selectable_item, and the shorter one
 * supplies the default binding component.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.preach.pages.filter.PreachSeriesFilterModel;

public abstract class PreachSeriesFilterSelectableItemBinding extends ViewDataBinding {
  /**
   * selectedLayout and unselectedLayout are kept as separate views, and this class does not choose
   * which of them shows for a given filter item.
   */
  @NonNull
  public final LinearLayoutCompat selectedLayout;

  @NonNull
  public final LinearLayoutCompat unselectedLayout;

  @NonNull
  public final TextView selectedText;

  @NonNull
  public final TextView unselectedText;

  /**
   * Not written by this class, so it is null until the concrete setter stores a value.
   */
  protected PreachSeriesFilterModel mFilterItem;

  protected PreachSeriesFilterSelectableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerImageView imageView, LinearLayoutCompat selectedLayout,
      LinearLayoutCompat unselectedLayout, TextView selectedText, TextView unselectedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedLayout = selectedLayout;
    this.unselectedLayout = unselectedLayout;
    this.selectedText = selectedText;
    this.unselectedText = unselectedText;
  }

  public abstract void setFilterItem(@Nullable PreachSeriesFilterModel filterItem);

  @NonNull
  public static PreachSeriesFilterSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreachSeriesFilterSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<PreachSeriesFilterSelectableItemBinding>inflateInternal(inflater, R.layout.preach_series_filter_selectable_item, root, attachToRoot, component);
  }
}
