/*
 * Wraps an AppBarLayout root that holds one toolbar. The toolbar is exposed through the base
 * class, and the app bar is kept as a private field. With no data or observables, invalidateAll
 * only sets bit 0x1 and schedules a pass, which executeBindings clears.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public class ToolbarAppBarBinding extends ToolbarLayoutBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar is the only view reached by id; it takes slot 1 beside the root in slot 0,
        // so mapBindings is given a size of 2.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1;

    public ToolbarAppBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ToolbarAppBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // Clears the tag on the app bar root before setRootTag attaches this binding to the root.
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; any nonzero value means a pass is pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
