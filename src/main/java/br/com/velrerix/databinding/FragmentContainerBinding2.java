/*
 * Abstract data binding for a layout whose root holds a FragmentContainerView; it exposes no views
 * or variables of its own.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding2 extends ViewDataBinding {
  protected FragmentContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
