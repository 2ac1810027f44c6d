/*
 * Binds one location label model to a single text view inside a constraint layout. setModel stores
 * the model and sets bit 0x1, and invalidateAll sets bit 0x2; each then schedules a rebind.
 * executeBindings later takes and clears the pending bits and copies the model's location name
 * into the text view. The model has no observed fields, so only these two calls change the text.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EventInfoTextBinding extends EventTicketDetailBuyerInfoItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty bits of pending bindings; -1 until the first rebind
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatTextView textView;

    @SuppressWarnings("unchecked")
    public EventInfoTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 0 is the root layout and slot 1 is the text
        // view. There are no includes and no views found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    
    @SuppressWarnings("unchecked")
    private EventInfoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the text even before any
        // model is given.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setModel(br.com.velrerix.presentation.event.model.EventLocationLabel Model) {
        this.model = Model;
        synchronized(this) {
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
            // Flags are copied and cleared under the lock, so a setModel call that races with this
            // pass sets fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.event.model.EventLocationLabel model = this.model;
        java.lang.String textViewText = null;

        // Mask 0x3 covers a model change (0x1) and the full-rebind bit (0x2) set by invalidateAll().
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the text stays null and is still passed to the view, so an earlier
            // name is not kept.
            if (model != null) {
                // read model.locationName
                textViewText = model.getLocationName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, textViewText);
        }
    }
}
