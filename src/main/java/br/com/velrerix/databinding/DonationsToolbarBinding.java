/*
 * Holds a toolbar and an included fragment_donations layout and has no variables of its own, so
 * each pass just clears its dirty bits and runs the included binding. Bit 0x1 marks a change
 * reported by the include and 0x2 a full invalidation; both lead to the same pass.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public class DonationsToolbarBinding extends ToolbarLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root in slot 0 hosts fragment_donations, whose binding is stored in
        // slot 1, and the toolbar is found by id in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"fragment_donations"}, new int[]{1}, new int[]{R.layout.fragment_donations});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DonationsToolbarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private DonationsToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] values) {
        // One observed field: local id 0 is the included binding registered through
        // setContainedBinding.
        super(bindingComponent, view, 1, (DetailContentBinding) values[1], (Toolbar) values[2]);

        setContainedBinding(this.toolbarInclude);

        // The root LinearLayout is kept only in this class, not in the parent type, and its lookup
        // tag is cleared.
        rootLayout = (LinearLayout) values[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only field id 0 is handled; it sets bit 0x1 and asks for a rebind.
     */
    private boolean onChangeDonationsFragment(DetailContentBinding detailContentBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDonationsFragment((DetailContentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

        // With no variables to bind, forwarding to the include is the whole pass.
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the include has bits set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so a full refresh reaches its views.
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }
}
