/*
 * Binds one event row card: once an EventBuyerInfoModel is set, its quantity text, getPrefix value
 * and payment method are written to three text views. No LiveData is observed, so only
 * setEventItem and invalidateAll mark the binding dirty. executeBindings handles both cases the
 * same way.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.presentation.event.model.EventBuyerInfoModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class EventItemBinding extends EventCalendarItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is reached by id alone; each of the four mapped views takes part in binding.
        sViewsWithIds = null;
    }
    private final MaterialCardView rootCardView;
    private final MaterialTextView paymentMethodView;

    /**
     * All bits are set at construction; the constructor's invalidateAll then replaces the value
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public EventItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EventItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.rootCardView = (MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
        this.paymentMethodView = (MaterialTextView) bindings[3];
        this.paymentMethodView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so the next pass rewrites all three texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEventItem(EventBuyerInfoModel eventItem) {
        this.mEventItem = eventItem;
        synchronized(this) {
            // Bit 0x1 also lies inside the 0x3 mask, so each new item leads to all three texts
            // being applied again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventBuyerInfoModel eventItem = mEventItem;
        String date = null;
        String eventItemQuantityText = null;
        String eventItemPaymentMethod = null;

        long dirtyFlagsNotOne = dirtyFlags & 0x3L;
        if (dirtyFlagsNotOne != 0) {


                // A null item leaves all three strings null, and the text views are then set to
                // null.
                if (eventItem != null) {
                    // read eventItem.paymentMethod
                    eventItemPaymentMethod = eventItem.getPaymentMethod();
                    // read eventItem.date
                    date = eventItem.getPrefix();
                    // read eventItem.quantityText
                    eventItemQuantityText = eventItem.getQuantityText();
                }
        }

        if (dirtyFlagsNotOne != 0) {
            // titleView gets the quantity text and dateView gets the getPrefix value, matching how
            // the variables above were read.
            TextViewBindingAdapter.setText(this.titleView, eventItemQuantityText);
            TextViewBindingAdapter.setText(this.dateView, date);
            TextViewBindingAdapter.setText(this.paymentMethodView, eventItemPaymentMethod);
        }

    }
}
