/*
 * Shows three texts from a TicketItemSummary model: the description in titleView, the quantity
 * label in subtitleView and the currency in detailView. setModel stores the model, raises bit 0x1
 * and requests a rebind, and invalidateAll sets bit 0x2. executeBindings rewrites all three texts
 * when either bit is set. The super call passes 0 observed local fields, and onFieldChange handles
 * nothing.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.presentation.event.model.TicketItemSummary;

public class EventInfoBinding extends EventTicketPurchaseTicketPaymentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = null;

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final AppCompatTextView titleView;
    @NonNull
    private final AppCompatTextView subtitleView;
    @NonNull
    private final AppCompatTextView detailView;

    private long dirtyFlags = -1;

    public EventInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the container, 1 the title, 2 the subtitle and 3 the detail view. The
        // private constructor casts by these indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private EventInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);

        container = (LinearLayout) bindings[0];
        container.setTag(null);
        titleView = (AppCompatTextView) bindings[1];
        titleView.setTag(null);
        subtitleView = (AppCompatTextView) bindings[2];
        subtitleView.setTag(null);
        detailView = (AppCompatTextView) bindings[3];
        detailView.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2 instead of ORing it, so a pending model bit is absorbed. Mask 3 in
            // executeBindings treats both bits the same.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taken and cleared under the lock, so a setModel that runs during binding marks the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String titleViewText = null;
        String titleViewSubtitleText = null;
        String detailViewText = null;
        TicketItemSummary model = this.model;

        if ((dirtyFlags & 3L) != 0) {
            // With a null model the three strings stay null, and each view is set to null rather
            // than keeping the previous item's text.
            if (model != null) {
                titleViewText = model.getDescription();
                titleViewSubtitleText = model.getQuantityLabel();
                detailViewText = model.getCurrency();
            }
        }
        // Uses the same mask as the read above. For example, flags of 1 after setModel give 1 & 3
        // = 1, so all three views are rewritten together; none is ever updated alone.
        if ((dirtyFlags & 3L) != 0) {

            TextViewBindingAdapter.setText(titleView, titleViewText);
            TextViewBindingAdapter.setText(subtitleView, titleViewSubtitleText);
            TextViewBindingAdapter.setText(detailView, detailViewText);
        }
    }

    @Override
    public void setModel(@Nullable TicketItemSummary model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
