/*
 * Pairs a linear container with a nested FragmentContactBinding for its content, declaring no
 * variables and no inflate helpers.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContactBinding contentBinding;

  @NonNull
  public final LinearLayout container;

  protected ToolbarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContactBinding contentBinding, LinearLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBinding = contentBinding;
    this.container = container;
  }
}
