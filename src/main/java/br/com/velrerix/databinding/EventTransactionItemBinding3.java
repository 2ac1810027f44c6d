/*
 * Binds one EventTicketModel to three text views: the owner name formatted into a string resource,
 * the date range and the price. It observes no LiveData, so only setTicket (bit 0x1) and
 * invalidateAll (bit 0x2) trigger a pass, and each pass rewrites all three views.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.EventTicketModel;

public class EventTransactionItemBinding3 extends EventTransactionTicketItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public EventTransactionItemBinding3(DataBindingComponent bindingComponent, View view) {
        // Four slots, all found by tag, since no ids or includes are listed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private EventTransactionItemBinding3(DataBindingComponent bindingComponent, View view, Object[] values) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0, (TextView) values[3], (TextView) values[2], (TextView) values[1]);

        this.nameView.setTag(null);
        this.dateView.setTag(null);
        this.priceView.setTag(null);
        rootLayout = (ConstraintLayout) values[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTicket(@Nullable EventTicketModel ticket) {
        this.ticket = ticket;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners and schedules a pass; the ticket's values are read when that
        // pass runs, not here.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        EventTicketModel ticket = this.ticket;
        // Both bits lead to the same work: 0x1 comes from setTicket and 0x2 from invalidateAll.
        long ticketDirty = dirtyFlags & 0x3L;
        String ownerNameText = null;
        String ticketDate;
        String ticketPrice;

        if (ticketDirty != 0L) {
            if (ticket != null) {
                ticketPrice = ticket.priceText();
                ownerNameText = ticket.ownerName();
                ticketDate = ticket.dateRangeText();
            } else {
                ticketPrice = null;
                ticketDate = null;
            }
            // The format runs even for a null ticket. In that case the owner line shows the
            // resource text with a null argument, while the date and price are cleared to null.
            ownerNameText = this.nameView.getResources().getString(R.string.event_transaction_item_owner_name, ownerNameText);
        } else {
            ticketPrice = null;
            ticketDate = null;
        }
        if (ticketDirty != 0L) {
            TextViewBindingAdapter.setText(this.nameView, ownerNameText);
            TextViewBindingAdapter.setText(this.dateView, ticketDate);
            TextViewBindingAdapter.setText(this.priceView, ticketPrice);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; 0x2 alone is enough for a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
