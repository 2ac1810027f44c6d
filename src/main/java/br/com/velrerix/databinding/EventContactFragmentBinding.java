/*
 * Holds the views of the event contact screen: a label, a description and a title. It also holds
 * the event link model bound to them and inflates the matching layout. The model is written by a
 * subclass's setEventModel and read back through getEventModel.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.EventLinkModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class EventContactFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stays null until setEventModel is called, so getEventModel returns null before then.
   */
  protected EventLinkModel mEventModel;

  protected EventContactFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView label, MaterialTextView description, MaterialTextView mask, MaterialTextView preference,
      AppCompatTextView title, MaterialTextView value) {
    // The parent records the binding component, the root and how many observable local fields the
    // subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.description = description;
    this.title = title;
  }

  /**
   * Implementations store the model in mEventModel, which getEventModel then returns; the
   * annotation allows null.
   */
  public abstract void setEventModel(@Nullable EventLinkModel eventModel);

  @Nullable
  public EventLinkModel getEventModel() {
      return mEventModel;
  }

  @NonNull
  public static EventContactFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the app-wide default binding component, so any adapters that component
    // provides apply to this layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as a plain Object.
   */
  @Deprecated
  @NonNull
  public static EventContactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated detached from any parent, so the caller must attach the returned root itself.
    return (EventContactFragmentBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.event_contact_fragment, null, false, bindingComponent);
  }
}
