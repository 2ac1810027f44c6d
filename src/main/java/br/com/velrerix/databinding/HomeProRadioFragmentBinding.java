package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.home.pro.HomeProRadioItem;

/**
 * Binding for a single radio item screen bound to a HomeProRadioItem.
 */
public abstract class HomeProRadioFragmentBinding
  extends ViewDataBinding
{
  public final AppCompatImageView badgeIcon;
  public final AppCompatImageView checkIcon;
  public final AppCompatImageView leftIcon;
  public final ProgressBar progressBar;
  public final AppCompatImageView rightIcon;
  public final LinearLayout root;
  public final AppCompatImageView subtitleIcon;
  public final TextView titleView;
  protected HomeProRadioItem item;
  
  /**
   * Of the two text view arguments, only the second becomes titleView; the first is dropped.
   */
  protected HomeProRadioFragmentBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout, AppCompatImageView paramAppCompatImageView1, TextView paramTextView, AppCompatImageView paramAppCompatImageView2, AppCompatImageView paramAppCompatImageView3, TextView paramTextView2, AppCompatImageView paramAppCompatImageView4, AppCompatImageView paramAppCompatImageView5, ProgressBar paramProgressBar)
  {
    super(paramObject, paramView, paramInt);
    this.root = paramLinearLayout;
    this.leftIcon = paramAppCompatImageView1;
    // The icon arguments are assigned in order: left, right, check, subtitle, badge.
    this.rightIcon = paramAppCompatImageView2;
    this.checkIcon = paramAppCompatImageView3;
    this.titleView = paramTextView2;
    this.subtitleIcon = paramAppCompatImageView4;
    this.badgeIcon = paramAppCompatImageView5;
    this.progressBar = paramProgressBar;
  }
  
  public static HomeProRadioFragmentBinding inflate(LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static HomeProRadioFragmentBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject)
  {
    // Inflated with no parent; the caller must add the root view itself.
    return (HomeProRadioFragmentBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.home_pro_radio_fragment, null, false, paramObject);
  }
  
  public abstract void setItem(HomeProRadioItem paramHomeProRadioItem);
}
