/*
 * Holds the EventScheduleItemModel for the event detail schedule line layout and inflates that
 * layout through the data binding library. The concrete setModel, which decides how a new model
 * reaches the views, is left to a subclass.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.event.model.EventScheduleItemModel;

/**
 * Binding for one schedule line of the event detail (time and title); its texts come from the
 * model only.
 */
public abstract class EventTimeScheduleActionItemBinding extends ViewDataBinding {
  @Bindable
  protected EventScheduleItemModel mModel;

  protected EventTimeScheduleActionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each concrete binding decides here whether a new model schedules a rebind.
   */
  public abstract void setModel(@Nullable EventScheduleItemModel model);

  @Nullable
  public EventScheduleItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static EventTimeScheduleActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the app-wide default DataBindingComponent, which can be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventTimeScheduleActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is the one built for event_detail_time_schedule_action_item. With
    // attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<EventTimeScheduleActionItemBinding>inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.event_detail_time_schedule_action_item, root, attachToRoot, component);
  }
}
