/*
 * Binds one search result row, exposing its text view and holding a SearchResultItem set through
 * an abstract setter, with inflate helpers for R.layout.search_list_item.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

import br.com.velrerix.presentation.search.SearchResultItem;

public abstract class SearchListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemText;

  /**
   * Nothing in this class assigns it, so it stays null until the setter's implementation stores an
   * item.
   */
  protected SearchResultItem searchItem;

  protected SearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemImage, AppCompatTextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemText = itemText;
  }

  public abstract void setSearchItem(@Nullable SearchResultItem searchItem);

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is attached to root only if attachToRoot is true, as with LayoutInflater.inflate.
    return ViewDataBinding.<SearchListItemBinding>inflateInternal(inflater, R.layout.search_list_item, root, attachToRoot, component);
  }
}
