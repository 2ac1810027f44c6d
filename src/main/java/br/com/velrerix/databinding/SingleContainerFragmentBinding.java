/*
 * Base binding for a fragment layout built around a single FragmentContainerView; its constructor
 * passes only the component, root and field count to ViewDataBinding.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class SingleContainerFragmentBinding extends ViewDataBinding {
  protected SingleContainerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
