/*
 * Base binding for a layout whose one exposed view is a LinearLayout container, handed in by the
 * subclass constructor along with the root view.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseContainerBinding extends ViewDataBinding {
  public final LinearLayout container;

  protected BaseContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
