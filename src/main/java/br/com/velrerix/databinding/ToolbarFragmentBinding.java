/*
 * Binds a coordinator layout that holds an included toolbar and a fragment container, and has no
 * variables of its own. Its only observed source is the toolbar include in local slot 0. A change
 * there, or a call to invalidateAll, marks mDirtyFlags, and executeBindings then clears the flags
 * and runs the toolbar's pending bindings.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ToolbarFragmentBinding extends ToolbarFragmentLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes the toolbar layout into slot 1, and the container is found by id
        // into slot 2, which fills the three-entry array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_default"},
            new int[] {1},
            new int[] {br.com.velrerix.ministerionovosrumos.R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.content_fragment, 2);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * 0x1 means the toolbar include changed and 0x2 means full invalidation. The value stays -1
     * until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ToolbarFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (br.com.velrerix.databinding.ToolbarBinding2) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            );
        // Links the include so that it is invalidated and rebound together with this binding.
        setContainedBinding(this.toolbarInclude);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            // Any dirty bit in the toolbar include also counts as a pending bind here.
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((br.com.velrerix.databinding.ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(br.com.velrerix.databinding.ToolbarBinding2 IncludedToolbar, int fieldId) {
        // Only fieldId 0, a change of the whole include, sets the bit and asks for a rebind.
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
        // No bound value depends on the flags, so they are just cleared before the toolbar include
        // runs its own bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }
}
