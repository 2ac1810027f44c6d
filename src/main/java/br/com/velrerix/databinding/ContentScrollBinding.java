/*
 * Abstract data binding base for a scrolling content layout. It exposes the NestedScrollView and
 * the ToolbarBinding2 of an included toolbar layout as public final fields, each assigned once in
 * the constructor.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ContentScrollBinding extends ViewDataBinding {
  public final NestedScrollView contentScrollView;

  public final ToolbarBinding2 toolbarInclude;

  protected ContentScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView contentScrollFragmentContainer, NestedScrollView contentScrollView,
      ToolbarBinding2 toolbarInclude) {
    // super records the binding component, the root and the count of observable local fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentScrollView = contentScrollView;
    this.toolbarInclude = toolbarInclude;
  }
}
