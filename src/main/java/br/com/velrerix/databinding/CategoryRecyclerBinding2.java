/*
 * Abstract binding for a screen made of a category button, a PowerfulRecyclerView list and an
 * included ToolbarBinding2 held as emptyState. All three are exposed as public final fields.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.base.components.CategoryButtonView;

public abstract class CategoryRecyclerBinding2 extends ViewDataBinding
{
  // fields --------------------------------------------------------------------------------------

  @NonNull
  public final CategoryButtonView categoryButton;

  @NonNull
  public final PowerfulRecyclerView recyclerList;

  @NonNull
  public final ToolbarBinding2 emptyState;

  /**
   * Requires a non-null root. ViewDataBinding receives the component, root and observed-field
   * count before the three children are stored.
   */
  protected CategoryRecyclerBinding2(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                    CategoryButtonView categoryButton, PowerfulRecyclerView recyclerList, ToolbarBinding2 emptyState)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryButton = categoryButton;
    this.recyclerList = recyclerList;
    this.emptyState = emptyState;
  }

}
