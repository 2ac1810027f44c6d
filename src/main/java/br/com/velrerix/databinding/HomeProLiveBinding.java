/*
 * Holds a toolbar and a fragment container with no variables or observed fields, so a pass only
 * clears the dirty bits. Its work is mapping the inflated views into the parent type's fields.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.ministerionovosrumos.R;

public class HomeProLiveBinding extends FragmentContainerBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar and the container are found by id in slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.home_pro_live_container, 2);
    }

    private long mDirtyFlags = -1L;

    public HomeProLiveBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private HomeProLiveBinding(DataBindingComponent bindingComponent, View view, Object[] values) {
        // Zero observed fields, so onFieldChange returns false for every call.
        super(bindingComponent, view, 0, (LinearLayout) values[0], (FragmentContainerView) values[2], (Toolbar) values[1]);

        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to views; clearing the bits lets hasPendingBindings report
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding as pending until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
