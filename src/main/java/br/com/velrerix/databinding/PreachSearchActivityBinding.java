/*
 * Holds the one view of the preach search layout, a fragment container, as a public final field. A
 * subclass finds the container and passes it to the constructor, which stores it after the
 * ViewDataBinding setup.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the preach series search activity: the container its fragment is added to.
 */
public abstract class PreachSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView preachSearchFragment;

  protected PreachSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView preachSearchFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preachSearchFragment = preachSearchFragment;
  }
}
