/*
 * Concrete binding for a layout whose LinearLayout includes a toolbar_default layout. It has no
 * binding expressions of its own. The constructor maps the views, passes the included
 * ToolbarBinding2 from slot 2 to the superclass, adopts the emptyState binding as a child and
 * requests a first bind. invalidateAll, hasPendingBindings and executeBindings each also drive or
 * consult that child, so parent and child rebind together.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.CategoryButtonView;

import com.google.android.material.textview.MaterialTextView;

public class ToolbarMeetingsBinding extends CategoryButtonBinding {

    private static final IncludedLayouts INCLUDED_LAYOUTS;
    private static final SparseIntArray VIEW_IDS;

    @NonNull
    private final LinearLayout mainLayout;
    // bit 0: included toolbar binding changed, bit 1: full rebind requested
    private long dirtyFlags;

    static {
        // Six slots in total. Slot 1 (the LinearLayout) includes toolbar_default, whose binding is
        // placed in slot 2.
        INCLUDED_LAYOUTS = new IncludedLayouts(6);
        INCLUDED_LAYOUTS.setIncludes(1,
                new String[] {"toolbar_default"},
                new int[] {2},
                new int[] {R.layout.toolbar_default});

        VIEW_IDS = new SparseIntArray();
        // These three views are found by id and land in slots 3, 4 and 5 of the bindings array.
        VIEW_IDS.put(R.id.cbvFilter, 3);
        VIEW_IDS.put(R.id.rcvMeetings, 4);
        VIEW_IDS.put(R.id.empty_text_view, 5);
    }

    public ToolbarMeetingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private ToolbarMeetingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0, whose changes are handled in onFieldChange.
        super(bindingComponent, root, 1
                , (CategoryButtonView) bindings[3]
                , (MaterialTextView) bindings[5]
                , (PowerfulRecyclerView) bindings[4]
                , (CoordinatorLayout) bindings[0]
                , (ToolbarBinding2) bindings[2]
        );
        // Temporary value, replaced by the full-rebind bit in invalidateAll at the end of the
        // constructor.
        this.dirtyFlags = -1;
        mainLayout = (LinearLayout) bindings[1];
        mainLayout.setTag(null);
        coordinator.setTag(null);
        // Registers emptyState as a child binding of this one, so it follows this binding's
        // lifecycle.
        setContainedBinding(emptyState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 1 alone marks a full rebind, and any pending bit 0 is
            // superseded.
            dirtyFlags = 0x2;
        }
        // The child is invalidated as well, so a full rebind here also refreshes the child's
        // views.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, even when this binding's own flags are clear.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds a ToolbarBinding2. A fieldId 0 change from it sets bit 0 and asks
                // for a rebind.
                return onChangeToolbarModel((ToolbarBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarModel(ToolbarBinding2 ToolbarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being inspected. With no expressions of its own, the only
        // work left is running the child's pending bindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(emptyState);
    }
}
