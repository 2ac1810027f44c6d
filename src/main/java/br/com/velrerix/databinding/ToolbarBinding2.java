/*
 * Abstract data binding for a layout that wraps a Toolbar, exposed as the public final
 * appBarInclude field and assigned once in the constructor.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {
  public final Toolbar appBarInclude;

  protected ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appBarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarInclude = appBarInclude;
  }
}
