/*
 * Binding for the event_speakers_fragment layout, whose only exposed view is a RecyclerView;
 * inflate uses the default binding component and no parent.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;

public abstract class EventSpeakersFragmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected EventSpeakersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static EventSpeakersFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventSpeakersFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a detached root, which a fragment can hand
    // back from onCreateView for the framework to attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.event_speakers_fragment, null, false, component);
  }
}
