/*
 * Drives a ticket information screen. The price label shows the view model's price-text LiveData,
 * and a tap on the buy button asks the view model to navigate to the payment step. The binding
 * watches that one LiveData under local id 0. Its changes, a new view model and invalidateAll all
 * set bits in mDirtyFlags. executeBindings reads and clears those bits under a lock to decide
 * whether to update the label and whether to attach the button listener.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.ministerionovosrumos.R;

/**
 * Implementing ClickHandler lets the single listener made in the constructor call back into
 * onClick here.
 */
public class EventTicketPurchaseTicketInfoFragmentBinding extends EventTicketPurchaseTicketInfoBinding implements br.com.velrerix.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 follow this order and are cast in the same order in the private
        // constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.price_label, 1);
        sViewsWithIds.put(R.id.info_below_quantity, 2);
        sViewsWithIds.put(R.id.buy_button, 3);
        sViewsWithIds.put(R.id.info_container, 4);
        sViewsWithIds.put(R.id.quantity_label, 5);
        sViewsWithIds.put(R.id.info_text_view, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public EventTicketPurchaseTicketInfoFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 8 is the root slot plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EventTicketPurchaseTicketInfoFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves the single local observable slot that holds the price-text registration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new br.com.velrerix.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks the initial pass. It is inside mask 0x7, so the label is filled,
                // and it is the only bit that attaches the buy button listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setViewModel(@Nullable br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x2, which lies inside mask 0x7, so the price text is re-read
            // and re-registered on the next pass.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the price text, is ever registered. A change there sets 0x1 and returns true
        // to request a rebind.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel viewModel = mViewModel;
        java.lang.String viewModelPriceTextGetValue = null;

        // 0x7 covers all three bits, so any dirty state re-reads the price. For example, flags 0x1
        // after a price change give 0x1 & 0x7 = 1, while 0x1 & 0x4 = 0 leaves the listener
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelPriceText = null;
            if (viewModel != null) {
                viewModelPriceText = viewModel.getPriceText();
            }
            // This is called even with a null view model, so the registration under id 0 always
            // follows the current view model's LiveData or is dropped.
            updateLiveDataRegistration(0, viewModelPriceText);
            if (viewModelPriceText != null) {
                viewModelPriceTextGetValue = viewModelPriceText.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The label receives null when the view model, the LiveData or its current value is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabel, viewModelPriceTextGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The same mCallback1 instance is set once and kept for every later tap.
            this.buyButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel viewModel = mViewModel;
        // A tap with no view model set does nothing; sourceId is ignored.
        if (viewModel != null) {
            // The null is passed through unchanged as navigate's second argument.
            viewModel.navigate(br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions.PAYMENT_FRAGMENT, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
