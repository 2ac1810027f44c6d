/*
 * Binding for a page-state layout with a progress bar, a title and a retry button, none of which
 * has expressions. executeBindings therefore only clears the dirty bits. The views are mapped by
 * id at indices 1 to 3, with the root layout at 0. The binding exists mainly to expose those
 * views.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

import com.google.android.material.button.MaterialButton;

public class LoadingStateBindingImpl extends PageStateItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All three views are found by id only. Their indices match the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.pgbLoading, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.btnRetry, 3);
    }
    // views
    private final LinearLayout mboundView0;

    public LoadingStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // There is no expression to evaluate, so clearing the bits is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidation and the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 so that hasPendingBindings reports work until the scheduled pass
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private LoadingStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observables, so no field changes can arrive.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root LinearLayout is not passed to the super constructor, so it is kept here and its
        // mapping tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags and schedules the single, empty pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so every call returns false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
