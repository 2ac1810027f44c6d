/*
 * Binds a layout whose CoordinatorLayout root holds a fragment container, with no variables or
 * observed fields. The dirty flag only records that invalidateAll asked for a pass, and
 * executeBindings clears it without touching any view.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public class EventCalendarBinding extends EventCalendarBindingBase {

    private static final IncludedLayouts INCLUDES = null;

    /**
     * Maps the fragment container's id to slot 1. Slot 0 is the root, which is why mapBindings is
     * given two slots.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.event_calendar_fragment, 1);
    }

    public EventCalendarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ID_MAP));
    }

    private EventCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.fragment.app.FragmentContainerView) bindings[1]);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    private final CoordinatorLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since the whole layout is the only thing to mark.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass and makes
            // hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }
}
