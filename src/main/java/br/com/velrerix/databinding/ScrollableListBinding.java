/*
 * Holds references to a scrolling list screen's views: the scroll container, the recycler view,
 * and included layouts for the empty, error, loading and toolbar parts. It declares no bindable
 * variables and no inflate methods; it only stores what its constructor receives.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollableListBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageTextItemBinding emptyState;

  @NonNull
  public final ViewErrorBinding errorState;

  @NonNull
  public final ProgressLayoutBinding loadState;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ScrollableListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView nestedScrollView, RecyclerView recyclerView,
      ImageTextItemBinding emptyState, ViewErrorBinding errorState,
      ProgressLayoutBinding loadState, ToolbarBinding toolbar) {
    // The local field count passes unchanged to the parent, which sizes its observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    // The empty, error, loading and toolbar parts are bindings of their own, so their inner views
    // are reached through these fields rather than directly through this root.
    this.emptyState = emptyState;
    this.errorState = errorState;
    this.loadState = loadState;
    this.toolbar = toolbar;
  }
}
