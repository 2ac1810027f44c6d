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

/**
 * Preach list screen binding with an included header and footer binding.
 */
public abstract class PreachListFragmentBinding
  extends ViewDataBinding
{
  public final LinearLayout container;
  public final AppCompatTextView titleView;
  public final ButtonImageTextBinding footerSection;
  public final LabelTextBinding headerSection;
  public final PowerfulRecyclerView list;
  protected PreachListViewModel mViewModel;
  
  /**
   * The recycler comes first in the arguments; the header is a LabelTextBinding and the footer a
   * ButtonImageTextBinding.
   */
  protected PreachListFragmentBinding(Object paramObject, View paramView, int paramInt, PowerfulRecyclerView paramPowerfulRecyclerView, LinearLayout paramLinearLayout, AppCompatTextView paramAppCompatTextView, LabelTextBinding paramLabelTextBinding, ButtonImageTextBinding paramButtonImageTextBinding)
  {
    super(paramObject, paramView, paramInt);
    this.list = paramPowerfulRecyclerView;
    this.container = paramLinearLayout;
    this.titleView = paramAppCompatTextView;
    this.headerSection = paramLabelTextBinding;
    this.footerSection = paramButtonImageTextBinding;
  }
  
  public static PreachListFragmentBinding inflate(LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static PreachListFragmentBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject)
  {
    // Inflated detached with attach false; the fragment returns the root as its view.
    return (PreachListFragmentBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.preach_list_fragment, null, false, paramObject);
  }
  
  /**
   * Assigning the model triggers a rebind of the list bindings.
   */
  public abstract void setViewModel(PreachListViewModel paramPreachListViewModel);
}
