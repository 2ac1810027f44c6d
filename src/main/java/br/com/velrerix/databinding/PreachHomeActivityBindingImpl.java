/*
 * Binds the preach home layout. The public constructor maps the view tree into three slots: slot 0
 * is the root LinearLayout, slot 1 the included toolbar binding and slot 2 the fragment container.
 * It passes the slots to the parent. The toolbar is registered as local observed field 0, so its
 * changes arrive through onFieldChange and set bit 0x1 of mDirtyFlags; invalidateAll sets bit 0x2.
 * executeBindings clears the flags and passes the work on to the toolbar.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

public class PreachHomeActivityBindingImpl extends PreachHomeActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include, found inside slot 0 (the root): toolbar_default, whose binding fills slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_default"},
            new int[] {1},
            new int[] {R.layout.toolbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression are mapped by id; the fragment container takes slot
        // 2.
        sViewsWithIds.put(R.id.preach_home_fragment, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PreachHomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills an Object[3] from sIncludes and sViewsWithIds; its slot order must
        // match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PreachHomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of local observed fields: the toolbar binding, which onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
            , (br.com.velrerix.databinding.ToolbarBinding2) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        // Makes the toolbar a contained binding of this one; it must run after super has assigned
        // toolbarDefault.
        setContainedBinding(this.toolbarDefault);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value and any earlier
                // bits with just 0x2.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before requestRebind, so the next pass rebinds both.
        toolbarDefault.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar alone is enough to return true.
        if (toolbarDefault.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarDefault.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarDefault((br.com.velrerix.databinding.ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarDefault(br.com.velrerix.databinding.ToolbarBinding2 ToolbarDefault, int fieldId) {
        // Only field id 0, the data binding "all properties" id, marks the toolbar dirty: after
        // invalidateAll (0x2) a toolbar change makes 0x3.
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
            // The flags are read and zeroed under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarDefault);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarDefault
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
