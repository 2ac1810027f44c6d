/*
 * Abstract binding for the event list screen: a linear root with a filter list, the event list, a
 * title, and two included layouts for the empty and loading states. The static inflate methods
 * inflate the event list layout with no parent and cast the result to this type. The view model
 * reaches the generated subclass through setViewModel and is read back through getViewModel.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class EventListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView eventListFilterRecyclerView;

  @NonNull
  public final PowerfulRecyclerView eventListRecyclerView;

  @NonNull
  public final MaterialTextView eventListTitle;

  @NonNull
  public final LabeledTextBinding emptyState;

  @NonNull
  public final ButtonTextBinding loadingState;

  @Bindable
  protected EventListFragmentViewModel viewModel;

  /**
   * Argument names differ from the fields: recyclerView becomes the filter list,
   * eventsRecyclerView the event list, and emptyText the title.
   */
  protected EventListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, PowerfulRecyclerView eventsRecyclerView,
      MaterialTextView emptyText, LabeledTextBinding emptyState,
      ButtonTextBinding loadingState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.eventListFilterRecyclerView = recyclerView;
    this.eventListRecyclerView = eventsRecyclerView;
    this.eventListTitle = emptyText;
    this.emptyState = emptyState;
    this.loadingState = loadingState;
  }

  public abstract void setViewModel(@Nullable EventListFragmentViewModel viewModel);

  @Nullable
  public EventListFragmentViewModel getViewModel() {
      return viewModel;
  }

  @NonNull
  public static EventListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Passing a null parent with attachToRoot false returns a detached view, so the caller must
    // add the root to its container.
    return (EventListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.event_list_fragment, null, false, component);
  }
}
