/*
 * Binding for the event_time_schedule_info_fragment layout, exposing a schedule title, a schedule
 * RecyclerView and an image, plus an EventDetailViewModel variable. setViewModel is abstract,
 * while getViewModel reads the stored field, so the getter reflects whatever a subclass setter
 * keeps there. inflate forwards to the component-taking form with the default binding component
 * and inflates without a parent or attachment.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class EventTimeScheduleFragmentBinding extends ViewDataBinding {
  public final MaterialTextView scheduleTitle;

  public final RecyclerView scheduleList;

  public final AppCompatImageView image;

  protected EventDetailViewModel viewModel;

  protected EventTimeScheduleFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bodySection, LinearLayout detailSection,
      MaterialTextView scheduleTitle, RecyclerView scheduleList, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scheduleTitle = scheduleTitle;
    this.scheduleList = scheduleList;
    this.image = image;
  }

  public abstract void setViewModel(EventDetailViewModel viewModel);

  /**
   * Returns the field directly; it stays null until a subclass's setViewModel stores a model in
   * it.
   */
  public EventDetailViewModel getViewModel() {
    return viewModel;
  }

  public static EventTimeScheduleFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventTimeScheduleFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_time_schedule_info_fragment, null, false, component);
  }
}
