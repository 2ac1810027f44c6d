/*
 * Abstract data binding for the event calendar fragment layout. It exposes the month picker, the
 * calendar list and two included layouts, and holds the EventCalendarViewModel that the subclass
 * binds. Static inflate methods build the binding without a parent view.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EventCalendarFragmentBinding extends ViewDataBinding {
  public final MaterialAutoCompleteTextView monthAutoCompleteView;

  public final PowerfulRecyclerView calendarContent;

  public final ButtonTextBinding toolbarInclude;

  public final ToolbarBinding errorInclude;

  protected EventCalendarViewModel viewModel;

  /**
   * Views arrive in mapBindings slot order; the recycler comes in as calendarContent1 and is
   * stored in calendarContent.
   */
  protected EventCalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calendarContent, MaterialAutoCompleteTextView monthAutoCompleteView,
      TextInputLayout monthInputLayout, PowerfulRecyclerView calendarContent1,
      ButtonTextBinding toolbarInclude, ToolbarBinding errorInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthAutoCompleteView = monthAutoCompleteView;
    this.calendarContent = calendarContent1;
    this.toolbarInclude = toolbarInclude;
    this.errorInclude = errorInclude;
  }

  /**
   * EventCalendarFragmentBindingImpl implements this by storing the model, marking bit 0x8 dirty
   * and requesting a rebind.
   */
  public abstract void setViewModel(EventCalendarViewModel viewModel);

  @Nullable
  public EventCalendarViewModel getViewModel() {
      // Returns null until setViewModel has run.
      return viewModel;
  }

  public static EventCalendarFragmentBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCalendarFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_calendar_fragment, null,false, component);
  }
}
