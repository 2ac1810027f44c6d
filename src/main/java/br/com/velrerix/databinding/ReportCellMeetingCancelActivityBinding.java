/*
 * Binds the cancel-meeting layout, whose root is a CoordinatorLayout at slot 0 and which nests the
 * default toolbar layout as its own binding at slot 9. Its work is mostly keeping that toolbar
 * binding in step: invalidation, pending checks, lifecycle owner and binding execution are all
 * forwarded to it. The view model setter only stores the value, and executeBindings binds nothing
 * of its own before running the toolbar's bindings.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

public class ReportCellMeetingCancelActivityBinding extends ReportCellMeetingCancelFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: the included toolbar_default layout, placed under the root at slot 0,
        // takes slot 9, and the eight id-mapped views take slots 1 to 8 in the order listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_default"},
            new int[] {9},
            new int[] {R.layout.toolbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.reason_input, 3);
        sViewsWithIds.put(R.id.reason_layout, 4);
        sViewsWithIds.put(R.id.reason_dropdown, 5);
        sViewsWithIds.put(R.id.other_reason_layout, 6);
        sViewsWithIds.put(R.id.loading_view, 7);
        sViewsWithIds.put(R.id.error_view, 8);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ReportCellMeetingCancelActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReportCellMeetingCancelActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the toolbar binding, which
        // onFieldChange dispatches to onChangeToolbar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (br.com.velrerix.databinding.ToolbarBinding2) bindings[9]
            );
        // Makes this the containing binding of the toolbar, so a rebind the toolbar requests is
        // routed through this binding.
        setContainedBinding(this.toolbar);
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and 0x1 is left for toolbar changes; the
                // toolbar is invalidated too, because hasPendingBindings and executeBindings also
                // cover it.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a check on this root also sees
        // the included layout.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelViewModel ViewModel) {
        // Only stores the view model: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any LiveData it observes follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((br.com.velrerix.databinding.ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(br.com.velrerix.databinding.ToolbarBinding2 Toolbar, int fieldId) {
        // Field id 0 marks bit 0x1 and returns true to ask for a rebind; every other id returns
        // false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // The flags are still taken and cleared under the lock, so hasPendingBindings turns
            // false once a pass has run.
            mDirtyFlags = 0;
        }
        // The only view work in a pass is running the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
