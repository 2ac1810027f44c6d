/*
 * Binds a layout whose root is a constraint layout holding an included toolbar layout and a
 * recycler view found by id. The binding has no variables of its own to push into views. Its work
 * is dirty-flag bookkeeping and forwarding: invalidating it or asking whether bindings are pending
 * also reaches the included toolbar binding, and each rebind clears the local flags and then
 * flushes the toolbar's bindings.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public class BankAccountBinding extends ListContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        // The included-layouts table has 3 slots; the root in slot 0 includes the toolbar layout,
        // whose binding lands at index 1 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbar_default"}, new int[] {1}, new int[] {R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding tag, so it is located by id and stored at index 2.
        sViewsWithIds.put(R.id.bank_account_rcv, 2);
    }

    public BankAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BankAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (br.com.velrerix.databinding.ToolbarBinding2) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full refresh. executeBindings clears the flags without testing any
            // bit, so any non-zero value just causes one rebind pass.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((br.com.velrerix.databinding.ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is set when the toolbar binding reports field 0 changed; returning true asks the
     * framework to schedule a rebind.
     */
    private boolean onChangeModel(br.com.velrerix.databinding.ToolbarBinding2 Model, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, so the child views are updated in the same pass
        // as this binding.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
