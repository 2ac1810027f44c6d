/*
 * Binds a layout whose root ConstraintLayout holds one FragmentContainerView, handing that
 * container to FragmentContainerHostBinding and observing no fields. The constructor maps the
 * inflated views into a two-slot array, clears the root's tag, tags the root with this binding and
 * marks everything dirty. executeBindings then only clears the dirty flags, since nothing else is
 * bound.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.ministerionovosrumos.R;

public class BaseLayoutFragmentBinding extends FragmentContainerHostBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout baseLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array is the container found by this id; slot 0 is the root.
        sViewsWithIds.put(R.id.base_layout_fragment, 1);
    }

    public BaseLayoutFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BaseLayoutFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[1]);
        this.baseLayout = (ConstraintLayout) bindings[0];
        this.baseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
