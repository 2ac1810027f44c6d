/*
 * Binds the download list screen, where a toolbar, an error view and an empty view are included
 * layouts. The visibility of the error and empty views follows the status of the view model's list
 * state LiveData. onFieldChange only sets a bit in mDirtyFlags. The rebind that follows runs
 * executeBindings, which takes those bits and refreshes just the parts they cover. invalidateAll,
 * hasPendingBindings and executeBindings each also reach the three includes, so they rebind
 * together.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListViewModel;
import br.com.velrerix.presentation.model.Resource;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.binding.BindingAdapters;

import com.google.android.material.textview.MaterialTextView;

public class DownloadListBinding extends DownloadListBindingBase {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // There are six binding slots: slot 0 is the root, slots 1 to 3 are the toolbar, error and
        // empty includes, and slots 4 and 5 are the title and recycler view found by id.
        INCLUDES = new IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"toolbar_default", "download_view_error", "download_view_empty"}, new int[]{1, 2, 3}, new int[]{R.layout.toolbar_default, R.layout.download_view_error, R.layout.download_view_empty});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.download_folder_content_title, 4);
        VIEW_ID_MAP.put(R.id.download_folder_content_recycler_view, 5);
    }

    /**
     * The bits are 0x1 empty include, 0x2 error include, 0x4 list state, 0x8 toolbar include and
     * 0x20 full invalidation. The constructor's invalidateAll replaces the initial -1 with 0x20.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public DownloadListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    private DownloadListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields match the cases of onFieldChange. The slot indexes must agree with
        // the INCLUDES and VIEW_ID_MAP numbers above, or the casts pick the wrong view.
        super(bindingComponent, root, 4, (DownloadViewEmptyBinding) bindings[3], (ActionButtonBinding) bindings[2], (PowerfulRecyclerView) bindings[5], (MaterialTextView) bindings[4], (ToolbarBinding2) bindings[1]);

        setContainedBinding(this.emptyInclude);
        setContainedBinding(this.errorInclude);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 empty include, 1 error include, 2 list state and 3 toolbar
        // include; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeEmptyInclude((DownloadViewEmptyBinding) object, fieldId);
            }
            case 1: {
                return onChangeErrorInclude((ActionButtonBinding) object, fieldId);
            }
            case 2: {
                return onChangeListState((LiveData) object, fieldId);
            }
            case 3: {
                return onChangeToolbarInclude((ToolbarBinding2) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeEmptyInclude(DownloadViewEmptyBinding emptyInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeErrorInclude(ActionButtonBinding errorInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbarInclude(ToolbarBinding2 toolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeListState(LiveData<Resource> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x20 is inside every mask tested in
            // executeBindings, so it already causes every refresh the other bits would.
            mDirtyFlags = 0x20L;
        }
        toolbarInclude.invalidateAll();
        errorInclude.invalidateAll();
        emptyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (errorInclude.hasPendingBindings()) {
            return true;
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isError = false;
        boolean isEmpty = false;
        Status status = null;
        DownloadListViewModel viewModel = this.viewModel;
        LiveData<Resource> viewModelListState = null;
        Resource viewModelListStateValue = null;

        // For example, a LiveData update alone sets 0x4. Since 0x4 & 0x34 is nonzero, visibility
        // is recomputed. Since 0x4 & 0x20 and 0x4 & 0x30 are zero, the texts and the selectable
        // item are left as they are.
        if ((dirtyFlags & 0x34L) != 0) {

            if (viewModel != null) {
                viewModelListState = viewModel.getListState();
            }
            // Slot 2 matches case 2 of onFieldChange. Passing the LiveData returned now keeps the
            // observation on the current one.
            updateLiveDataRegistration(2, viewModelListState);

            if (viewModelListState != null) {
                viewModelListStateValue = viewModelListState.getValue();
            }

            if (viewModelListStateValue != null) {
                status = viewModelListStateValue.getStatus();
            }

            // With no view model or no value, status stays null and both comparisons are false,
            // which hides both the error and empty views.
            isError = (status) == (Status.ERROR);
            isEmpty = (status) == (Status.EMPTY_RESPONSE);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.setVisible(this.emptyInclude.getRoot(), isEmpty);
            BindingAdapters.setVisible(this.errorInclude.getRoot(), isError);
        }

        if ((dirtyFlags & 0x20L) != 0) {
            this.emptyInclude.setEmptyText(getRoot().getResources().getString(R.string.download_empty_text));
            this.errorInclude.setTitle(getRoot().getResources().getString(R.string.event_error_text));
        }

        if ((dirtyFlags & 0x30L) != 0) {
            this.errorInclude.setSelectableItem(viewModel);
        }

        // The includes bind after this binding, so they pick up the values just set on them.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
        ViewDataBinding.executeBindingsOn(errorInclude);
        ViewDataBinding.executeBindingsOn(emptyInclude);
    }
}
