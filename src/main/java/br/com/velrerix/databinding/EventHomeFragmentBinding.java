/*
 * Binding for the event_home_fragment layout, exposing a scroll view, a toolbar, and nested
 * bindings for the empty and error states. The one-argument inflate forwards to the two-argument
 * form with the default binding component. Both inflate with no parent and no attachment, so the
 * caller adds the root view itself. The viewModel variable is supplied through the abstract
 * setViewModel.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel;

public abstract class EventHomeFragmentBinding extends ViewDataBinding {
  public final NestedScrollView scrollView;

  /**
   * Included layouts arrive as their own binding objects, so their inner views are reached through
   * these fields rather than directly.
   */
  public final LabeledTextBinding emptyViewBinding;

  public final ButtonTextBinding errorViewBinding;

  public final ToolbarBinding toolbarBinding;

  protected EventHomeViewModel viewModel;

  protected EventHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView sectionFragment, FragmentContainerView footerFragment,
      NestedScrollView scrollView, LabeledTextBinding emptyViewBinding,
      ButtonTextBinding errorViewBinding, ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.emptyViewBinding = emptyViewBinding;
    this.errorViewBinding = errorViewBinding;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setViewModel(EventHomeViewModel viewModel);

  public static EventHomeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventHomeFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_home_fragment, null, false, component);
  }
}
