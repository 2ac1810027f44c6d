/*
 * Drives the event home screen from a view model's state LiveData. The status of the current
 * resource picks which of four areas is visible: the loading view, the error view, the empty view,
 * or the list layout that hosts the highlighted and list fragments. The binding owns four included
 * child bindings (toolbar, error, empty and loading). Invalidation, pending checks and the
 * lifecycle owner are forwarded to all four, and each rebind ends by flushing them. Dirty bits,
 * guarded by the instance lock, record what changed; executeBindings copies and clears them,
 * re-reads the state, and rewrites only the parts whose mask bits are set.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel;
import br.com.velrerix.presentation.model.Resource;
import br.com.velrerix.presentation.model.Status;

public class EventHomeFragmentBinding2 extends EventHomeFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final android.widget.LinearLayout listLayout;
    private final ProgressLayoutBinding viewLoadBinding;
    private long mDirtyFlags;

    static {
        // There are 9 view slots; the root includes four layouts at indices 2 to 5, in the order
        // toolbar, error, empty, load.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"event_home_fragment_toolbar", "event_view_error", "event_view_empty", "view_load"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.event_home_fragment_toolbar, R.layout.event_view_error, R.layout.event_view_empty, R.layout.view_load});
        sViewsWithIds = new SparseIntArray();
        // The scroll view and the two fragment containers have no binding tags, so they are found
        // by id at indices 6 to 8.
        sViewsWithIds.put(R.id.event_home_nested_scroll_view, 6);
        sViewsWithIds.put(R.id.event_home_event_highlighted_fragment, 7);
        sViewsWithIds.put(R.id.event_home_event_list_fragment, 8);
    }

    public EventHomeFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EventHomeFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local field ids: 0 to 2 are the empty, error and toolbar child bindings, and
        // 3 is the state LiveData.
        super(bindingComponent, root, 4
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (br.com.velrerix.databinding.LabeledTextBinding) bindings[4]
            , (br.com.velrerix.databinding.ButtonTextBinding) bindings[3]
            , (br.com.velrerix.databinding.ToolbarBinding) bindings[2]
            );
        this.mDirtyFlags = -1L;
        setContainedBinding(emptyViewBinding);
        setContainedBinding(errorViewBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewLoadBinding = (br.com.velrerix.databinding.ProgressLayoutBinding) bindings[5];
        setContainedBinding(viewLoadBinding);
        this.listLayout = (android.widget.LinearLayout) bindings[1];
        this.listLayout.setTag(null);
        setContainedBinding(toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit layout: 0x1 empty, 0x2 error and 0x4 toolbar mean that child changed; 0x8 means
            // the state LiveData changed, 0x10 that the view model was replaced, and 0x20 a full
            // refresh.
            mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        errorViewBinding.invalidateAll();
        emptyViewBinding.invalidateAll();
        viewLoadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (errorViewBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyViewBinding.hasPendingBindings()) {
            return true;
        }
        if (viewLoadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((br.com.velrerix.databinding.LabeledTextBinding) object, fieldId);
            case 1 :
                return onChangeErrorView((br.com.velrerix.databinding.ButtonTextBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((br.com.velrerix.databinding.ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeStatus((androidx.lifecycle.MutableLiveData<br.com.velrerix.presentation.model.Resource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(br.com.velrerix.databinding.LabeledTextBinding EmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The child-binding bits 0x1 to 0x4 are recorded, but no mask in
                    // executeBindings tests them. They cause a rebind pass without rewriting any
                    // view of this binding.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(br.com.velrerix.databinding.ButtonTextBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.velrerix.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData<br.com.velrerix.presentation.model.Resource> state, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The child bindings get the same owner so that their own LiveData observers follow its
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        errorViewBinding.setLifecycleOwner(lifecycleOwner);
        emptyViewBinding.setLifecycleOwner(lifecycleOwner);
        viewLoadBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(EventHomeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Resource viewModelGetStateValue = null;
        LiveData<Resource> viewModelGetState = null;
        boolean isLoading = false;
        boolean isError = false;
        boolean isEmptyResponse = false;
        boolean isSuccess = false;
        Status viewModelGetStateValueGetStatus = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventHomeViewModel viewModel = this.viewModel;
        // Mask 0x38 means the state changed, the view model changed, or a full refresh. For
        // example, a new state value sets 0x8; 0x8 & 0x38 is non-zero, so visibility is
        // recomputed.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    viewModelGetState = viewModel.getState();
                }
                // Registered under local field 3, which matches the onFieldChange case that sets
                // bit 0x8.
                updateLiveDataRegistration(3, viewModelGetState);


                if (viewModelGetState != null) {
                    viewModelGetStateValue = viewModelGetState.getValue();
                }


                if (viewModelGetStateValue != null) {
                    viewModelGetStateValueGetStatus = viewModelGetStateValue.getStatus();
                }
            // Status is compared by reference. If the view model, LiveData, value or status is
            // null, all four flags stay false and every area is hidden.
            isLoading = (viewModelGetStateValueGetStatus) == (Status.LOADING);
            isError = (viewModelGetStateValueGetStatus) == (Status.ERROR);
            isEmptyResponse = (viewModelGetStateValueGetStatus) == (Status.EMPTY_RESPONSE);
            isSuccess = (viewModelGetStateValueGetStatus) == (Status.SUCCESS);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // At most one of the four flags is true, so at most one area is shown; for example,
            // LOADING shows only the load view.
            BindingAdapters.setVisible(emptyViewBinding.getRoot(), isEmptyResponse);
            BindingAdapters.setVisible(errorViewBinding.getRoot(), isError);
            BindingAdapters.setVisible(viewLoadBinding.getRoot(), isLoading);
            BindingAdapters.setVisible(listLayout, isSuccess);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only invalidateAll sets 0x20, so these resource strings are written once per full
            // refresh.
            emptyViewBinding.setText(getRoot().getResources().getString(R.string.event_home_empty));
            errorViewBinding.setTitle(getRoot().getResources().getString(R.string.event_error_text));
        }
        // Mask 0x30 fires when the view model is replaced or on a full refresh. It hands the error
        // view the current view model, which may be null.
        if ((dirtyFlags & 0x30L) != 0) {

                errorViewBinding.setSelectedItem(viewModel);
        }
        // The child bindings run after this binding's own writes, so their views are current
        // within the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.errorViewBinding);
        ViewDataBinding.executeBindingsOn(this.emptyViewBinding);
        ViewDataBinding.executeBindingsOn(this.viewLoadBinding);
    }
}
