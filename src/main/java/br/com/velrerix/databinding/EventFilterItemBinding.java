package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.pages.filter.EventFilter;

/**
 * Binding for one event filter row; the image view is received but not kept as a field.
 */
public abstract class EventFilterItemBinding
  extends ViewDataBinding
{
  public final LinearLayoutCompat container;
  protected EventFilter eventFilter;
  public final TextView titleView;
  
  protected EventFilterItemBinding(Object paramObject, View paramView, int paramInt, RoundCornerImageView paramRoundCornerImageView, LinearLayoutCompat paramLinearLayoutCompat, TextView paramTextView)
  {
    super(paramObject, paramView, paramInt);
    this.container = paramLinearLayoutCompat;
    this.titleView = paramTextView;
  }
  
  /**
   * For list rows: pass the parent so layout params resolve, and attach false when a recycler adds
   * the view.
   */
  public static EventFilterItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static EventFilterItemBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject)
  {
    // The layout resource is event_list_filter_item, not a name matching the class.
    return (EventFilterItemBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.event_list_filter_item, paramViewGroup, paramBoolean, paramObject);
  }
  
  public abstract void setEventFilter(EventFilter paramEventFilter);

  @Nullable
  public EventFilter getEventFilter() {
      return eventFilter;
  }
}
