package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

/**
 * Transmission list row; the two guidelines only shape the layout and are not kept.
 */
public abstract class LiveHomeTransmissionItemBinding
  extends ViewDataBinding
{
  public final TextView dateView;
  public final TextView statusView;
  public final ConstraintLayout root;
  public final TextView timeView;
  public final TextView titleView;
  
  /**
   * Text views map in order: title, date, time, status; a reordered layout would silently swap
   * their contents.
   */
  protected LiveHomeTransmissionItemBinding(Object paramObject, View paramView, int paramInt, Guideline paramGuideline1, Guideline paramGuideline2, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, ConstraintLayout paramConstraintLayout)
  {
    super(paramObject, paramView, paramInt);
    this.titleView = paramTextView1;
    this.dateView = paramTextView2;
    this.timeView = paramTextView3;
    this.statusView = paramTextView4;
    this.root = paramConstraintLayout;
  }
  
  /**
   * Pass the parent so layout params resolve; pass attach false when a recycler adds the view.
   */
  public static LiveHomeTransmissionItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LiveHomeTransmissionItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    return (LiveHomeTransmissionItemBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.live_home_transmission_item, paramViewGroup, paramBoolean, paramObject);
  }
}
