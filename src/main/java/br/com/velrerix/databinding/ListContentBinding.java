/*
 * Base binding for a list screen exposing a RecyclerView and a toolbar; the toolbar is an included
 * layout, so it arrives as its own ToolbarBinding2 object.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ToolbarBinding2 toolbar;

  protected ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ToolbarBinding2 toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
