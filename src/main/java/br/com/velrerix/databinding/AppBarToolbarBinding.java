/*
 * Binds a layout whose root is an AppBarLayout holding a Toolbar, and hands the toolbar to
 * ToolbarBinding. It declares no variables and observes nothing, so a bind pass only clears the
 * flag that invalidateAll set.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarToolbarBinding extends ToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding tag, so mapBindings finds it by id and stores it at index 1,
        // while the root takes index 0.
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    private final AppBarLayout appBarLayout;

    public AppBarToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppBarToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            );
        this.appBarLayout = (AppBarLayout) bindings[0];
        // The root's binding tag is dropped before setRootTag stores this binding on it.
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1. Any
     * non-zero value makes hasPendingBindings report true until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
