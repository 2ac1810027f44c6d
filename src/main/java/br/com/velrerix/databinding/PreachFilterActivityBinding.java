/*
 * Holds the fragment container of the preach filter activity layout, set once by the subclass
 * constructor.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the preach series filter activity: the container its fragment is added to.
 */
public abstract class PreachFilterActivityBinding extends ViewDataBinding {
  /**
   * Non-null and final once the constructor has run.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView preachFilterFragment;

  /**
   * _localFieldCount passes through to ViewDataBinding unchanged.
   */
  protected PreachFilterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView preachFilterFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preachFilterFragment = preachFilterFragment;
  }
}
