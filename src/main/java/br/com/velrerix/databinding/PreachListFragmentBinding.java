/*
 * Binds a preaching list screen from the preach_list_fragment layout: the list, its container, a
 * title and nested header and footer section bindings. Inflation goes through the data binding
 * runtime with no parent, and the view model is supplied afterwards through setViewModel.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListViewModel;

public abstract class PreachListFragmentBinding
  extends ViewDataBinding
{
  public final LinearLayout container;
  public final AppCompatTextView titleView;
  /**
   * Header and footer are nested bindings, so their inner views are reached through these objects
   * rather than directly.
   */
  public final ButtonImageTextBinding footerSection;
  public final LabelTextBinding headerSection;
  public final PowerfulRecyclerView list;
  protected PreachListViewModel mViewModel;
  
  /**
   * The first argument after the local field count is the list, so it comes before the container
   * in this order.
   */
  protected PreachListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, PowerfulRecyclerView list, LinearLayout container, AppCompatTextView titleView, LabelTextBinding headerSection, ButtonImageTextBinding footerSection)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.container = container;
    this.titleView = titleView;
    this.headerSection = headerSection;
    this.footerSection = footerSection;
  }
  
  /**
   * Uses the default component and creates the view with no parent; the caller must attach it.
   */
  public static PreachListFragmentBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static PreachListFragmentBinding inflate(LayoutInflater inflater, Object component)
  {
    // The cast holds only while this layout id yields a subclass of this binding.
    return (PreachListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.preach_list_fragment, null, false, component);
  }
  
  /**
   * Declared abstract; the concrete subclass supplies the body, and mViewModel stays null until
   * something assigns it.
   */
  public abstract void setViewModel(PreachListViewModel viewModel);
}
