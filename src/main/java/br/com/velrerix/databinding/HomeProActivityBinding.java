/*
 * Declares the two views the home screen binding exposes, both non-null and fixed at construction;
 * a subclass finds them in the inflated layout and passes them in.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the home activity: the container of the tab fragments and the bottom navigation menu.
 */
public abstract class HomeProActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout homeFragmentContainer;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView homeNavigationMenu;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass shown passes 0 because it
   * observes nothing.
   */
  protected HomeProActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout homeFragmentContainer,
      com.google.android.material.bottomnavigation.BottomNavigationView homeNavigationMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFragmentContainer = homeFragmentContainer;
    this.homeNavigationMenu = homeNavigationMenu;
  }
}
