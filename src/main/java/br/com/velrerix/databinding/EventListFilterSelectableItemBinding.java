/*
 * Holds the views of the event list's selectable filter chip layout together with the
 * EventFilterState bound to them. setModel is abstract, so the model reaches the views only
 * through a subclass's implementation. Callers get an instance through inflate, which inflates the
 * chip layout and returns the binding created for it.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.EventFilterState;

/**
 * Binding for a selectable filter chip of the event list: one container for the selected state
 * (with a close image) and one for the unselected state, each with the filter label.
 */
public abstract class EventListFilterSelectableItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerImageView closeImageView;

  @NonNull
  public final LinearLayoutCompat selectedContainer;

  @NonNull
  public final LinearLayoutCompat unselectedContainer;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView labelTextView;

  @Bindable
  protected EventFilterState model;

  /**
   * Receives the views already located in the inflated layout; _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected EventListFilterSelectableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundCornerImageView closeImageView,
      LinearLayoutCompat selectedContainer, LinearLayoutCompat unselectedContainer,
      TextView labelView, TextView labelTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.selectedContainer = selectedContainer;
    this.unselectedContainer = unselectedContainer;
    this.labelView = labelView;
    this.labelTextView = labelTextView;
  }

  /**
   * Nullable, so a chip can be cleared by passing null.
   */
  public abstract void setModel(@Nullable EventFilterState model);

  @Nullable
  public EventFilterState getModel() {
    return model;
  }

  @NonNull
  public static EventListFilterSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, so binding adapters registered there apply to
    // this chip too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventListFilterSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the chip layout into root, attaching it only when attachToRoot is true, and returns
    // the binding for the inflated views.
    return ViewDataBinding.<EventListFilterSelectableItemBinding>inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.event_list_filter_selectable_item, root, attachToRoot, component);
  }
}
