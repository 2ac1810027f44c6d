/*
 * Holds the bindings for a screen built from an included toolbar layout, a nested scroll view and
 * a fragment container, with no variables of its own. Only the toolbar include is observed: a
 * change report from it sets bit 0x1. invalidateAll sets bit 0x2 and also invalidates the toolbar.
 * executeBindings only clears the bits and runs the toolbar's pending bindings, and
 * hasPendingBindings also asks the toolbar.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public class EventListBinding extends ContentScrollBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_default"},
            new int[] {1},
            new int[] {R.layout.toolbar_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event_list_nested_scroll_view, 2);
        sViewsWithIds.put(R.id.event_list_fragment, 3);
    }
    // dirty bits of pending bindings; -1 until the first rebind
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @SuppressWarnings("unchecked")
    public EventListBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, 1 is the toolbar include listed in sIncludes, and 2
        // and 3 are the scroll view and fragment container, found by their ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    @SuppressWarnings("unchecked")
    private EventListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; the toolbar include uses it as local field 0.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (br.com.velrerix.databinding.ToolbarBinding2) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the include to this binding as its child, so the toolbar's work is driven from
        // this binding's executeBindings.
        setContainedBinding(toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((br.com.velrerix.databinding.ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(br.com.velrerix.databinding.ToolbarBinding2 ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Only field id 0 marks this binding dirty; other ids return false.
                synchronized(this) { mDirtyFlags |= 0x1L; }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar is executed even when this binding has no bits of its own, because its own
        // dirty state decides what it rebinds.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too keeps a full rebind from leaving the toolbar with stale
        // values.
        toolbarInclude.invalidateAll();
        requestRebind();
    }
}
