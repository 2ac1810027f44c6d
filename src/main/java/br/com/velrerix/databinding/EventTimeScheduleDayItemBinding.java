/*
 * Keeps the nested RecyclerView and the see-more view as public fields and holds an
 * EventScheduleDayModel in a protected field. Instances come from the inflate helpers; setEventDay
 * is abstract, and getEventDay reads the field back.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;

import com.google.android.material.textview.MaterialTextView;

import br.com.velrerix.presentation.event.model.EventScheduleDayModel;

/**
 * Binding for one schedule day: a title, a nested list of that day's entries and a see-more link.
 */
public abstract class EventTimeScheduleDayItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView scheduleList;

  @NonNull
  public final MaterialTextView seeMoreView;

  /**
   * This class never writes it, so it is null after construction until the setter's implementation
   * stores a day.
   */
  protected EventScheduleDayModel mEventDay;

  protected EventTimeScheduleDayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView scheduleList, MaterialTextView seeMoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleList = scheduleList;
    this.seeMoreView = seeMoreView;
  }

  public abstract void setEventDay(@Nullable EventScheduleDayModel eventDay);

  @Nullable
  public EventScheduleDayModel getEventDay() {
      // Returns the field as is, with no copy and no rebind.
      return mEventDay;
  }

  @NonNull
  public static EventTimeScheduleDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default data binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventTimeScheduleDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic return type to this binding
    // class.
    return ViewDataBinding.<EventTimeScheduleDayItemBinding>inflateInternal(inflater, R.layout.event_time_schedule_day_item, root, attachToRoot, component);
  }
}
