/*
 * Holds six parts of a layout as public final fields: a NestedScrollView with a RecyclerView, and
 * four included bindings named for empty, error, load and toolbar states. A subclass maps the
 * views and passes them to the constructor. The constructor sets up ViewDataBinding first and then
 * stores each field.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the cell dashboard: a scrolling list under the default toolbar, with the included
 * empty, error and loading states.
 */
public abstract class PreachSeriesSearchFragmentBinding2 extends ViewDataBinding {
  @NonNull
  public final NestedScrollView dashboardNsvContent;

  @NonNull
  public final RecyclerView dashboardRcvContent;

  @NonNull
  public final ImageTextItemBinding emptyState;

  @NonNull
  public final ViewErrorBinding errorState;

  @NonNull
  public final ProgressLayoutBinding loadState;

  @NonNull
  public final ToolbarBinding2 toolbarState;

  /**
   * The parameter order after _localFieldCount is the order a subclass must pass its mapped views
   * in; each value is stored without checks.
   */
  protected PreachSeriesSearchFragmentBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView dashboardNsvContent, RecyclerView dashboardRcvContent,
      ImageTextItemBinding emptyState, ViewErrorBinding errorState, ProgressLayoutBinding loadState,
      ToolbarBinding2 toolbarState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardNsvContent = dashboardNsvContent;
    this.dashboardRcvContent = dashboardRcvContent;
    this.emptyState = emptyState;
    this.errorState = errorState;
    this.loadState = loadState;
    this.toolbarState = toolbarState;
  }
}
