/*
 * Abstract data binding base for a layout that holds a linear container and an included layout.
 * Both are exposed as public final fields that the generated subclass constructor sets once.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityToolbarBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final LiveDetailAskForPrayerFragmentBinding appBarInclude;

  protected ActivityToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LiveDetailAskForPrayerFragmentBinding appBarInclude, Toolbar toolbar) {
    // super records the binding component, the root view and how many observable local fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.appBarInclude = appBarInclude;
  }
}
