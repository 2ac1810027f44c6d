/*
 * Holds the bindings for a layout with a toolbar and an included
 * live_detail_ask_for_prayer_fragment layout, and has no variables of its own. Change reports from
 * the include set bit 0x1. invalidateAll sets 0x2 and also invalidates the include.
 * executeBindings clears the bits and runs the include's pending bindings.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public class LiveDetailBinding2 extends ActivityToolbarBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"live_detail_ask_for_prayer_fragment"},
            new int[] {1},
            new int[] {R.layout.live_detail_ask_for_prayer_fragment});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // dirty bits of pending bindings; -1 until the first rebind
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public LiveDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the include, and 2 is the toolbar, found
        // by R.id.toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    @SuppressWarnings("unchecked")
    private LiveDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, used by the include as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (br.com.velrerix.databinding.LiveDetailAskForPrayerFragmentBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.container.setTag(null);
        // Links the include to this binding as its child, so its rebinds are driven from here.
        setContainedBinding(appBarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAskForPrayerBinding((br.com.velrerix.databinding.LiveDetailAskForPrayerFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAskForPrayerBinding(br.com.velrerix.databinding.LiveDetailAskForPrayerFragmentBinding AskForPrayerBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Only field id 0 sets a bit; other ids return false.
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
        // The include is executed even when this binding had no bits set, because the include
        // tracks its own dirty state.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appBarInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending here, since this binding's executeBindings runs it.
        if (appBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include keeps a full rebind from skipping it.
        appBarInclude.invalidateAll();
        requestRebind();
    }
}
