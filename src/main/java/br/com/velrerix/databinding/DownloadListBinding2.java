/*
 * Binds a download list screen: a CoordinatorLayout root that holds a LinearLayout container and a
 * PowerfulRecyclerView, both given to RecyclerListBindingBase. The binding owns no variables, so a
 * rebind does nothing beyond clearing its single dirty bit.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ministerionovosrumos.R;

public class DownloadListBinding2 extends RecyclerListBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_list_main_container, 1);
        // Both child views are found by id. mapBindings sizes the array at 3, so index 0 holds the
        // root and indices 1 and 2 hold these views.
        sViewsWithIds.put(R.id.download_list_rcv_downloads, 2);
    }
    private final CoordinatorLayout coordinatorLayout;

    public DownloadListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DownloadListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (PowerfulRecyclerView) bindings[2]
            );
        // The root is kept here rather than by the parent class. Its binding tag is cleared before
        // setRootTag attaches this binding to it.
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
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
        // No observable slots are registered, since the local field count passed to super is 0, so
        // no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
