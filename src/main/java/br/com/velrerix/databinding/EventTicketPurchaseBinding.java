/*
 * Binds a ticket-purchase screen made of a step view, a pager and an included toolbar layout;
 * nothing from its view model is bound to views. Its work beyond handing out views is keeping the
 * included toolbar binding in step. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on contentBinding. onFieldChange marks this binding dirty when
 * slot 0 reports a change from that toolbar binding.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.velrerix.ministerionovosrumos.R;

public class EventTicketPurchaseBinding extends EventTicketPurchaseFragmentBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (index 0) includes toolbar_default, whose binding fills slot 1. The 5 is the
        // binding count, the same size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[]{"toolbar_default"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_ticket_purchase_step_view_content, 2);
        sViewsWithIds.put(R.id.event_ticket_purchase_step_view, 3);
        sViewsWithIds.put(R.id.event_ticket_purchase_view_pager, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1;

    public EventTicketPurchaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EventTicketPurchaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 reserves a single observable slot, which onFieldChange handles as the toolbar
        // binding.
        super(bindingComponent, root, 1
                , (com.shuhart.stepview.StepView) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (br.com.velrerix.presentation.base.components.NotScrollableViewPager) bindings[4]
                , (br.com.velrerix.databinding.ToolbarBinding2) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the toolbar binding to this binding as its container.
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full refresh cover the toolbar, not only this
        // layout.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a caller checking this binding
        // also sees the child's state.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentBinding((br.com.velrerix.databinding.ToolbarBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentBinding(br.com.velrerix.databinding.ToolbarBinding2 ContentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel ViewModel) {
        // The view model is only stored; no dirty bit is set and no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so both bindings use one lifecycle owner.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's bindings inside this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(contentBinding);
    }
}
