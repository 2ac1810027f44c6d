/*
 * Binds an EventCalendarViewModel to the calendar fragment. It observes the view model's events
 * LiveData and, from its UiState, sets the list state, shows the toolbarInclude root on error and
 * shows the loading include while loading. Bits 0x1, 0x2 and 0x4 mark the three local fields, 0x8
 * marks setViewModel and 0x10 marks invalidateAll. executeBindings snapshots these bits under lock
 * and runs each block only when its mask matches. The three included bindings share the lifecycle
 * owner, are invalidated and checked for pending work together with this one, and run their own
 * bindings at the end of each pass.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.event.model.PagedList;
import br.com.velrerix.event.ticket.Event;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel;
import br.com.velrerix.presentation.model.UiState;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

public class EventCalendarFragmentBindingImpl extends EventCalendarFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; slot 1, the constraint layout, holds three includes whose bindings land in
        // slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,  new String[] {"event_home_fragment_toolbar","event_view_error","view_load"}, new int[] {3,4,5}, new int[] {R.layout.event_home_fragment_toolbar,R.layout.event_view_error,R.layout.view_load});
        // Views without binding expressions are found by id and placed in slots 6 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_calendar_content, 6);
        sViewsWithIds.put(R.id.event_calendar_month_text_input_layout, 7);
        sViewsWithIds.put(R.id.event_calendar_month_auto_complete_text_view, 8);
    }
    private final CoordinatorLayout coordinatorRoot;
    private final ConstraintLayout rootLayout;
    private final ProgressLayoutBinding loadInclude;

    public EventCalendarFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EventCalendarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, ids 0 to 2, matching onFieldChange. Following the superclass
        // parameter order, slot 4 becomes toolbarInclude and slot 3 becomes errorInclude.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[6]
            , (MaterialAutoCompleteTextView) bindings[8]
            , (TextInputLayout) bindings[7]
            , (PowerfulRecyclerView) bindings[2]
            , (ButtonTextBinding) bindings[4]
            , (ToolbarBinding) bindings[3]
            );
        this.calendarContent.setTag(null);
        // Registers the include as a child of this binding so its rebinds are driven through this
        // one.
        setContainedBinding(this.toolbarInclude);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.loadInclude = (ProgressLayoutBinding) bindings[5];
        setContainedBinding(this.loadInclude);
        setContainedBinding(this.errorInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone makes every block in executeBindings run, including the title,
                // which is set only on full invalidation.
                mDirtyFlags = 0x10L;
        }
        errorInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        loadInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (loadInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 for the toolbar binding, 1 for the events LiveData and 2 for the
        // error binding; each handler sets its own bit only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ButtonTextBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((LiveData<UiState<PagedList<Event>>>) object, fieldId);
            case 2 :
                return onChangeErrorView((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ButtonTextBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData<UiState<PagedList<Event>>> ViewModelState, int fieldId) {
        // fieldId 0 is the data binding catch-all property id, so any change of the LiveData value
        // marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(ToolbarBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes need the owner as well, so that their own LiveData observations follow the
        // same lifecycle.
        errorInclude.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        loadInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(EventCalendarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 triggers the state block (mask 0x1a) and the selected-item block (mask 0x18)
            // but not the title block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventCalendarViewModel viewModel = this.viewModel;
        UiState viewModelStateValue = null;
        boolean viewModelStateValueIsError = false;
        boolean viewModelStateValueIsLoading = false;

        // 0x1a is 0x2 | 0x8 | 0x10: the events LiveData changed, a new view model was set, or
        // everything was invalidated.
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<UiState<PagedList<Event>>> viewModelState = null;
            if (viewModel != null) {
                viewModelState = viewModel.getEvents();
            }
            // Moves the observer to the current LiveData and drops the previous one; a null view
            // model leaves nothing registered and the state null.
            updateLiveDataRegistration(1, viewModelState);
            if (viewModelState != null) {
                viewModelStateValue = viewModelState.getValue();
            }
            // A null UiState leaves both flags false and hides both includes; a loading state
            // shows the load include and hides toolbarInclude.
            if (viewModelStateValue != null) {
                viewModelStateValueIsError = viewModelStateValue.isError();
                viewModelStateValueIsLoading = viewModelStateValue.isLoading();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setListState(this.calendarContent, viewModelStateValue);
            BindingAdapters.setVisible(this.toolbarInclude.getRoot(), viewModelStateValueIsError);
            BindingAdapters.setVisible(this.loadInclude.getRoot(), viewModelStateValueIsLoading);
        }
        // Runs on a new view model or on full invalidation; the view model itself is handed to the
        // include as its selected item.
        if ((dirtyFlags & 0x18L) != 0) {
            this.toolbarInclude.setSelectedItem(viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The resource string never changes, so it is set only when everything is invalidated.
            this.toolbarInclude.setTitle(getRoot().getResources().getString(R.string.event_error_text));
        }
        // The includes execute last so they see the values pushed into them earlier in this pass.
        executeBindingsOn(errorInclude);
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(loadInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
