/*
 * Binds a highlighted-events screen: a view model, an included error layout, an included empty
 * layout and a clickable empty area. The view model setter, invalidateAll and the handlers reached
 * through onFieldChange set bits in mDirtyFlags. executeBindings takes and clears those bits under
 * the lock, sets the fixed texts and the click listener on full invalidation, hands the view model
 * to the error include and then runs both included bindings. A click on the empty area arrives in
 * onClick through a ClickListener and calls onEventListClick on the view model.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel;

import com.google.android.material.textview.MaterialTextView;

public class EventHighlightedFragmentBinding2 extends EventHighlightedFragmentBinding implements ClickListener.ClickHandler {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  private final View.OnClickListener mCallback1;

  /**
   * Bits: 0x1 error include, 0x2 empty include, 0x4 view model, 0x8 full invalidation; -1 leaves
   * everything pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  public EventHighlightedFragmentBinding2(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Sets only the full-invalidation bit, which the masks in executeBindings include, and
          // cascades to both includes.
          mDirtyFlags = 0x8L;
    }
    eventHighlightedViewError.invalidateAll();
    eventHighlightedViewEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // An include with pending work keeps this binding pending, since includes run inside its
    // executeBindings.
    if (eventHighlightedViewError.hasPendingBindings()) {
        return true;
    }
    if (eventHighlightedViewEmpty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(EventHighlightedViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The includes get the same owner for any LiveData they observe.
    eventHighlightedViewError.setLifecycleOwner(lifecycleOwner);
    eventHighlightedViewEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the error include and slot 1 the empty include, matching the count 2 given to the
    // superclass; each handler marks a change only for fieldId 0.
    switch (localFieldId) {
      case 0 :
        return onChangeErrorBinding((ButtonTextBinding) object, fieldId);
      case 1 :
        return onChangeEmptyBinding((LabeledTextBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeErrorBinding(
      ButtonTextBinding ErrorBinding, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  private boolean onChangeEmptyBinding(
      LabeledTextBinding EmptyBinding, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EventHighlightedViewModel viewModel = this.viewModel;
    // The listener and the strings never change, so they are set only on full invalidation.
    if ((dirtyFlags & 0x8L) != 0) {
        this.emptyLayout.setOnClickListener(mCallback1);
        eventHighlightedViewEmpty.setText(getRoot().getResources().getString(R.string.event_highlighted_empty));
        eventHighlightedViewError.setTitle(getRoot().getResources().getString(R.string.event_error_text));
    }
    // 0xc means view model or full invalidation; for example, setViewModel sets 0x4, and the error
    // include then receives the new model, which may be null.
    if ((dirtyFlags & 0xcL) != 0) {
        eventHighlightedViewError.setSelectedItem(viewModel);
    }
    // Flushes the includes after their inputs were set above.
    executeBindingsOn(eventHighlightedViewError);
    executeBindingsOn(eventHighlightedViewEmpty);
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // The source id is ignored because only one callback, id 1, exists; a null view model makes
    // the click do nothing.
    EventHighlightedViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.onEventListClick();
    }
  }

  private EventHighlightedFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (PowerfulRecyclerView) bindings[5]
        , (LinearLayout) bindings[1]
        , (MaterialTextView) bindings[4]
        , (LabeledTextBinding) bindings[3]
        , (ButtonTextBinding) bindings[2]
        );
    this.emptyLayout.setTag(null);
    setContainedBinding(this.eventHighlightedViewEmpty);
    setContainedBinding(this.eventHighlightedViewError);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Created after the superclass has assigned emptyLayout and before invalidateAll, whose first
    // pass attaches it.
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }
  static {
    // Six slots: the two includes at 2 and 3 under the root, and the title and list found by id at
    // 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"event_view_error", "event_view_empty"}, 
            new int[] {2, 3}, 
            new int[] {R.layout.event_view_error, 
                            R.layout.event_view_empty});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.event_highlighted_title, 4);
    sViewsWithIds.put(R.id.event_highlighted_list_recycler_view, 5);
  }

}
