/*
 * Concrete binding for the default toolbar layout: an AppBarLayout root in slot 0 holding the
 * Toolbar found by id in slot 1. It observes nothing, so dirty tracking only records that a first
 * pass is due, and executeBindings just clears that bit.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

/**
 * This is used for the DataBinding library to handle data binding in the View layer.
 */
public class ToolbarDefaultBindingImpl extends ToolbarBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This layout includes no other layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by id and put in slot 1; with the root in slot 0, that gives the 2
        // passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ToolbarDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ToolbarDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable slots, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped.
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; hasPendingBindings stays true until the first
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so a pass only resets the dirty bits.
            mDirtyFlags = 0;
        }
    }
}
