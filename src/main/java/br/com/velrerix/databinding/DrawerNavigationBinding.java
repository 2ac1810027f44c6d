/*
 * Holds typed references to the views of the drawer home layout so callers can reach the drawer,
 * its navigation menu and the included pager content without looking them up by id. A subclass
 * passes the views to the constructor, which stores each one once in a final field.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * Binding for the starter home: a drawer with the navigation options and the included home
 * content with its pager.
 */
public abstract class DrawerNavigationBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout homeNavigationDrawer;

  @NonNull
  public final NavigationView homeNavigationDrawerOptions;

  /**
   * This is a nested binding rather than a plain view, so the pager content's own views are
   * reached through it.
   */
  @NonNull
  public final TabbedPagerBinding homeViewContent;

  protected DrawerNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout homeNavigationDrawer, NavigationView homeNavigationDrawerOptions,
      TabbedPagerBinding homeViewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeNavigationDrawer = homeNavigationDrawer;
    this.homeNavigationDrawerOptions = homeNavigationDrawerOptions;
    this.homeViewContent = homeViewContent;
  }
}
