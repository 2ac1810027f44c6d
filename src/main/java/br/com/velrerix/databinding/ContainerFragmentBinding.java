/*
 * Binds a layout that holds a fragment container; the constructor hands the binding component,
 * root view and observed-field count to ViewDataBinding.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ContainerFragmentBinding extends ViewDataBinding {
  protected ContainerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView containerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
