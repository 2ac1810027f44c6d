/*
 * Binds the event list screen's layout to an EventListFragmentViewModel: it finds the title, the
 * filter and event lists and two included layouts, then shows or hides those included layouts from
 * the status held in the view model's state LiveData. Setters and observer callbacks only set bits
 * in dirtyFlags and ask for a rebind. executeBindings later reads and clears those bits under the
 * object lock, updates just the views whose bits were set, and then runs the included bindings.
 * Clicks on the container go through one ClickListener to the view model's onFilterClick.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel;
import br.com.velrerix.presentation.event.viewmodels.EventListViewModel;
import br.com.velrerix.presentation.model.Resource;
import br.com.velrerix.presentation.model.Status;

import com.google.android.material.textview.MaterialTextView;

public class EventListFragmentBinding2 extends EventListFragmentBinding implements ClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEWS_WITH_IDS;
    // Bits: 1 empty view, 2 view model state, 4 error view, 8 view model, 16 static bindings.
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    /**
     * Single click listener for this layout; the id 1 it is built with comes back as sourceId in
     * onClick.
     */
    private final View.OnClickListener actionClickListener;

    static {
        // Seven slots: index 0 includes the two layouts, which are stored in slots 2 and 3, and
        // slots 4 to 6 hold the views looked up by id below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        INCLUDED_LAYOUTS = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"event_view_error", "event_view_empty"}, new int[]{2, 3}, new int[]{R.layout.event_view_error, R.layout.event_view_empty});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.event_list_title, 4);
        VIEWS_WITH_IDS.put(R.id.event_list_filter_recycler_view, 5);
        VIEWS_WITH_IDS.put(R.id.event_list_recycler_view, 6);
    }

    public EventListFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and fills a 7-element array from the two tables
        // above; the private constructor then casts each slot to the type the superclass expects.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private EventListFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 3, (LinearLayout) bindings[1], (RecyclerView) bindings[5], (PowerfulRecyclerView) bindings[6], (MaterialTextView) bindings[4], (LabeledTextBinding) bindings[3], (ButtonTextBinding) bindings[2]);
        // All bits are set first, then invalidateAll narrows them to 16, which every mask in
        // executeBindings includes, so the first pass binds everything.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        // The included bindings become children, so a change inside either one is reported here
        // through onFieldChange under its local id.
        setContainedBinding(this.emptyState);
        setContainedBinding(this.loadingState);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        this.actionClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Observer callback for local id 0: only field id 0 sets a dirty bit, and any other field id
     * returns false so the change counts as unhandled.
     */
    private boolean onChangeErrorViewBinding(LabeledTextBinding eventStatusItemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeEmptyViewBinding(ButtonTextBinding eventTimeBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelState(LiveData<Resource> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeErrorViewBinding((LabeledTextBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelState((LiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeEmptyViewBinding((ButtonTextBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingState.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override // br.com.velrerix.databinding.EventListFragmentBinding
    public void setViewModel(EventListFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override // br.com.velrerix.generated.callback.ClickListener.Listener
    public final void onClick(int sourceId, View view) {
        EventListFragmentViewModel currentViewModel = this.viewModel;
        if (currentViewModel != null) {
            currentViewModel.onFilterClick();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        boolean showEmpty = false;
        boolean showError;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EventListViewModel currentViewModel = this.viewModel;
        // 26 is 2 | 8 | 16, so the state is re-read when the LiveData changed, the view model was
        // replaced, or everything was invalidated. Example: after setViewModel the flags are 8,
        // and 26 & 8 = 8, so the state is fetched again.
        long stateDirty = 26 & dirtyFlags;
        if (stateDirty != 0) {
            LiveData<Resource> state = currentViewModel != null ? currentViewModel.getState() : null;
            // Registering under local id 1 points the observer at the current view model's
            // LiveData; a null LiveData removes the previous registration.
            updateLiveDataRegistration(1, state);
            Resource resource = state != null ? state.getValue() : null;
            // A missing view model, LiveData, value or status leaves status null, so showError and
            // showEmpty both stay false and both included layouts are hidden.
            Status status = resource != null ? resource.getStatus() : null;
            showError = status == Status.ERROR;
            if (status == Status.EMPTY_RESPONSE) {
                showEmpty = true;
            }
        } else {
            showError = false;
        }
        // Bit 16 comes only from invalidateAll, so the click listener and the fixed strings are
        // set once per full invalidation and not on every state change.
        if ((dirtyFlags & 16) != 0) {
            this.container.setOnClickListener(this.actionClickListener);
            this.emptyState.setText(getRoot().getResources().getString(R.string.event_empty_text));
            this.loadingState.setTitle(getRoot().getResources().getString(R.string.event_error_text));
        }
        if (stateDirty != 0) {
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.emptyState.getRoot(), showEmpty);
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.loadingState.getRoot(), showError);
        }
        // 24 is 8 | 16, so the view model is pushed into the included binding only when it was
        // replaced or after a full invalidation.
        if ((dirtyFlags & 24) != 0) {
            this.loadingState.setSelectedItem(currentViewModel);
        }
        // These run on every pass, even with no local bits set, so changes pending inside the
        // included layouts are flushed in the same pass.
        ViewDataBinding.executeBindingsOn(this.loadingState);
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first; if none are set, pending work in either
        // included binding still counts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.loadingState.hasPendingBindings() || this.emptyState.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing. Bit 16 is in every mask that executeBindings uses, so
            // dropping earlier bits loses nothing.
            this.dirtyFlags = 16L;
        }
        this.loadingState.invalidateAll();
        this.emptyState.invalidateAll();
        requestRebind();
    }
}
