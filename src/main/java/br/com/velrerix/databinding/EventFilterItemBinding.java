/*
 * Binds a filter list item from the event_list_filter_item layout: a container, a title text and
 * the EventFilter it shows. The inflate pair takes a parent and an attach flag, so rows can be
 * inflated straight into a list's view group. The filter is set through the abstract setter and
 * read back through getEventFilter.
 */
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

public abstract class EventFilterItemBinding
  extends ViewDataBinding
{
  public final LinearLayoutCompat container;
  protected EventFilter eventFilter;
  public final TextView titleView;
  
  protected EventFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundCornerImageView unusedRoundCornerImageView, LinearLayoutCompat container, TextView titleView)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
  }
  
  /**
   * Pass the parent view group so its layout parameters are used; pass attachToRoot true only when
   * the parent should receive the view immediately.
   */
  public static EventFilterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static EventFilterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
  {
    // The layout id is event_list_filter_item, not a name matching this class, so renaming the
    // layout means changing this line.
    return (EventFilterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_list_filter_item, root, attachToRoot, component);
  }
  
  public abstract void setEventFilter(EventFilter eventFilter);

  /**
   * Returns the protected field as it stands; it is null until something assigns it, which the
   * annotation signals to callers.
   */
  @Nullable
  public EventFilter getEventFilter() {
      return eventFilter;
  }
}
