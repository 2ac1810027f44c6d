/*
 * Holds the two views of the preach home layout as public final fields: an included toolbar
 * binding and a fragment container. A subclass finds these views and passes them to the
 * constructor. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding, then stores both views.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the preach home activity: the default toolbar and the container of its fragment.
 */
public abstract class PreachHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final br.com.velrerix.databinding.ToolbarBinding2 toolbarDefault;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView preachHomeFragment;

  protected PreachHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      br.com.velrerix.databinding.ToolbarBinding2 toolbarDefault,
      androidx.fragment.app.FragmentContainerView preachHomeFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarDefault = toolbarDefault;
    this.preachHomeFragment = preachHomeFragment;
  }
}
