/*
 * Declares the typed fields shared by concrete bindings of the cell material detail screen, and
 * the view model variable they bind. A subclass maps the views, including the included toolbar
 * held as its own ToolbarBinding2, and passes them to the constructor, which stores each in a
 * final field. setViewModel is left to the subclass, and getViewModel reads mViewModel back,
 * yielding null until it is assigned.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the cell study material detail: image, title, subtitle, description and the open
 * button, under the default toolbar.
 */
public abstract class MaterialCellDetailActivityBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included toolbar layout rather than a view, so the toolbar's views
   * are reached through it.
   */
  @NonNull
  public final br.com.velrerix.databinding.ToolbarBinding2 toolbarDefault;

  @NonNull
  public final androidx.core.widget.NestedScrollView materialCellDetailScroll;

  @NonNull
  public final android.widget.LinearLayout materialCellDetailContent;

  @NonNull
  public final android.widget.ImageView materialCellDetailImage;

  @NonNull
  public final android.widget.TextView materialCellDetailTitle;

  @NonNull
  public final android.widget.TextView materialCellDetailSubtitle;

  @NonNull
  public final android.widget.TextView materialCellDetailDescription;

  @NonNull
  public final com.google.android.material.button.MaterialButton materialCellDetailButton;

  @Bindable
  protected br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the other arguments arrive in the order
   * the subclass maps them and are stored one to one.
   */
  protected MaterialCellDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      br.com.velrerix.databinding.ToolbarBinding2 toolbarDefault,
      androidx.core.widget.NestedScrollView materialCellDetailScroll,
      android.widget.LinearLayout materialCellDetailContent,
      android.widget.ImageView materialCellDetailImage,
      android.widget.TextView materialCellDetailTitle,
      android.widget.TextView materialCellDetailSubtitle,
      android.widget.TextView materialCellDetailDescription,
      com.google.android.material.button.MaterialButton materialCellDetailButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarDefault = toolbarDefault;
    this.materialCellDetailScroll = materialCellDetailScroll;
    this.materialCellDetailContent = materialCellDetailContent;
    this.materialCellDetailImage = materialCellDetailImage;
    this.materialCellDetailTitle = materialCellDetailTitle;
    this.materialCellDetailSubtitle = materialCellDetailSubtitle;
    this.materialCellDetailDescription = materialCellDetailDescription;
    this.materialCellDetailButton = materialCellDetailButton;
  }

  /**
   * Abstract, so how the view model is stored and whether a rebind is requested is up to the
   * concrete binding.
   */
  public abstract void setViewModel(@Nullable br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailViewModel viewModel);

  @Nullable
  public br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailViewModel getViewModel() {
    return mViewModel;
  }
}
