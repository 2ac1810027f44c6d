package br.com.velrerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.base.components.CategoryButtonView;

/**
 * Binding with a title, a subtitle, a category button and a recycler; has no bindable variables.
 */
public abstract class CategoryRecyclerBinding
  extends ViewDataBinding
{
  public final CategoryButtonView categoryButton;
  public final ProgressLayoutBinding categoryItem;
  public final PowerfulRecyclerView recyclerView;
  public final TextView subtitleView;
  public final TextView titleView;
  
  /**
   * The argument order differs from the field order; the included progress binding comes last.
   */
  protected CategoryRecyclerBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, CategoryButtonView paramCategoryButtonView, PowerfulRecyclerView paramPowerfulRecyclerView, ProgressLayoutBinding paramProgressLayoutBinding)
  {
    super(paramObject, paramView, paramInt);
    this.titleView = paramTextView1;
    this.subtitleView = paramTextView2;
    this.categoryButton = paramCategoryButtonView;
    this.recyclerView = paramPowerfulRecyclerView;
    this.categoryItem = paramProgressLayoutBinding;
  }
}
