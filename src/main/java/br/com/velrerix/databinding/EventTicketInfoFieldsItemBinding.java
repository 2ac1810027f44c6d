/*
 * Shows a ticket type's order label and value text on a ticket card. Both are read from the
 * TicketTypeModel held in eventTicketModel. No observables are registered: invalidateAll sets bit
 * 0x2, and on the mask 0x3 executeBindings reads the two strings and writes them to the title and
 * value text views.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.TicketTypeModel;

public class EventTicketInfoFieldsItemBinding extends EventTicketPurchaseTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views are reached by id alone. Slots 1 and 2 are the two bound text views and slot
        // 0 is the root, so mapBindings is given a size of 7.
        sViewsWithIds.put(R.id.event_ticket_info_fields_item_ticket_view, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.event_ticket_info_fields_item_self_information_button, 5);
        sViewsWithIds.put(R.id.event_ticket_info_fields_item_fields_content, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1;

    public EventTicketInfoFieldsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EventTicketInfoFieldsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 means no observable slots; onFieldChange therefore always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.EventTicketPurchaseTicketCustomView) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.vipulasri.ticketview.TicketView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
        );
        this.txtTicketTitle.setTag(null);
        this.txtTicketValue.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit and is included in the 0x3 mask that
            // executeBindings tests.
            dirtyFlags = 0x2L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and zeroed under the lock before the model is read.
            this.dirtyFlags = 0;
        }
        java.lang.String eventTicketModelValueText = null;
        TicketTypeModel eventTicketModel = this.eventTicketModel;
        java.lang.String orderLabel = null;

        // When the model is null, both strings stay null, yet the block below still writes those
        // nulls to the two text views.
        if ((dirtyFlags & 0x3L) != 0 && eventTicketModel != null) {

                // read eventTicketModel.valueText
                eventTicketModelValueText = eventTicketModel.getValueText();

                // read eventTicketModel.getOrderLabel(context)
                orderLabel = eventTicketModel.getOrderLabel(getRoot().getContext());
        }
        if ((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.txtTicketTitle, orderLabel);
                TextViewBindingAdapter.setText(this.txtTicketValue, eventTicketModelValueText);
        }
    }
}
