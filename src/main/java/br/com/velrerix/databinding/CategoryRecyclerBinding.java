/*
 * Exposes the title, subtitle, category button and recycler view of a category section, plus a
 * nested progress binding, as final fields filled once by the constructor in the order the views
 * are passed.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.base.components.CategoryButtonView;

public abstract class CategoryRecyclerBinding
  extends ViewDataBinding
{
  public final CategoryButtonView categoryButton;
  /**
   * A nested binding rather than a view, so its inner views are reached through it.
   */
  public final ProgressLayoutBinding categoryItem;
  public final PowerfulRecyclerView recyclerView;
  public final TextView subtitleView;
  public final TextView titleView;
  
  protected CategoryRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, CategoryButtonView categoryButton, PowerfulRecyclerView recyclerView, ProgressLayoutBinding categoryItem)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.categoryButton = categoryButton;
    this.recyclerView = recyclerView;
    this.categoryItem = categoryItem;
  }
}
