/*
 * Binds a radio-style row from the home_pro_radio_fragment layout: left, right, check, subtitle
 * and badge icons, a title, a progress bar and the HomeProRadioItem that drives them. Inflation
 * runs through the data binding runtime with no parent, and the item is passed in later through
 * setItem.
 */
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

public abstract class HomeProRadioFragmentBinding
  extends ViewDataBinding
{
  public final AppCompatImageView badgeIcon;
  public final AppCompatImageView checkIcon;
  public final AppCompatImageView leftIcon;
  public final ProgressBar progressBar;
  public final AppCompatImageView rightIcon;
  /**
   * A LinearLayout stored from its own argument, separate from the _root view handed to super.
   */
  public final LinearLayout root;
  public final AppCompatImageView subtitleIcon;
  public final TextView titleView;
  protected HomeProRadioItem item;
  
  /**
   * Arguments are matched by position; the five AppCompatImageView parameters are told apart only
   * by order, running left, right, check, subtitle, then badge.
   */
  protected HomeProRadioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, AppCompatImageView leftIcon, TextView unusedTextView, AppCompatImageView rightIcon, AppCompatImageView checkIcon, TextView titleView, AppCompatImageView subtitleIcon, AppCompatImageView badgeIcon, ProgressBar progressBar)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.checkIcon = checkIcon;
    this.titleView = titleView;
    this.subtitleIcon = subtitleIcon;
    this.badgeIcon = badgeIcon;
    this.progressBar = progressBar;
  }
  
  /**
   * Uses the default component and no parent; the caller attaches the returned root.
   */
  public static HomeProRadioFragmentBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static HomeProRadioFragmentBinding inflate(LayoutInflater inflater, Object component)
  {
    // The cast holds only while this layout id yields a subclass of this binding.
    return (HomeProRadioFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_pro_radio_fragment, null, false, component);
  }
  
  /**
   * Declared abstract; the concrete subclass supplies the body, and the item field is null until
   * it runs.
   */
  public abstract void setItem(HomeProRadioItem item);
}
