/*
 * Exposes the views of a category screen layout as non-null final fields: a category button, a
 * title text, a list, a coordinator and the nested binding of an included layout. A concrete
 * subclass builds it once and hands over each view through the constructor. The constructor first
 * registers the root and field count with ViewDataBinding.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.base.components.CategoryButtonView;

import com.google.android.material.textview.MaterialTextView;

public abstract class CategoryButtonBinding extends ViewDataBinding {
  @NonNull
  public final CategoryButtonView categoryButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final PowerfulRecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as another binding class, so the included layout's own views are reached through this
   * object rather than directly.
   */
  @NonNull
  public final ToolbarBinding2 emptyState;

  protected CategoryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryButtonView categoryButton, MaterialTextView titleText,
      PowerfulRecyclerView recyclerView, CoordinatorLayout coordinator,
      ToolbarBinding2 emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryButton = categoryButton;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.coordinator = coordinator;
    this.emptyState = emptyState;
  }
}
