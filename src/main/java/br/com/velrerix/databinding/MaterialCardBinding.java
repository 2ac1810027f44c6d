/*
 * Binds a layout whose only view is a Material card at the root, with no variables and no observed
 * fields. invalidateAll sets a bit and the pass that follows only clears it; the card itself is
 * handed to the parent class.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MaterialCardBinding extends HomeProHorizontalNewsSeeMoreItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty bits of pending bindings; -1 until the first rebind
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public MaterialCardBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the card view, which is also the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    
    @SuppressWarnings("unchecked")
    private MaterialCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Clears the tag that mapBindings used to find the card.
        this.cardView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flag set here.
        invalidateAll();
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
    public void invalidateAll() {
        // Bit 0x1 only makes the first pass run; executeBindings() has nothing to bind, so it just clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits makes hasPendingBindings report false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
