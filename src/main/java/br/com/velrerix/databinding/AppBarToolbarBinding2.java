/*
 * Binds an app-bar layout whose only tracked child is a toolbar and which has no variables, so its
 * rebind cycle only clears a dirty flag. The public constructor collects both views into an array,
 * hands the toolbar to ToolbarBinding3 and then invalidates. As a result, hasPendingBindings
 * reports true until executeBindings has run once.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public class AppBarToolbarBinding2 extends ToolbarBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar id fills slot 1 of the two-slot bindings array; slot 0 holds the root
        // app-bar layout, cast in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
    }
    // views
    private final com.google.android.material.appbar.AppBarLayout mboundView0;

    public AppBarToolbarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppBarToolbarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 alone still makes hasPendingBindings return true, and that is all
                // the next pass needs, since executeBindings has nothing to bind.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
