/*
 * Drives a ticket-selection screen. It shows the view model's ticket-quantity list in a
 * RecyclerView and its total text in a text view, and it sends taps on the select button to the
 * view model's navigate call toward the information step. Both values are LiveData that the
 * binding registers under local ids 0 and 1. The view model setter, the LiveData callbacks and
 * invalidateAll only set bits in mDirtyFlags. executeBindings reads and clears those bits under
 * the same lock and updates only the views whose mask matches.
 */
package br.com.velrerix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import br.com.velrerix.ministerionovosrumos.R;

/**
 * Acting as its own ClickHandler lets the one listener object made in the constructor forward
 * button taps back to onClick here.
 */
public class EventTicketPurchaseSelectTicketsFragmentBinding extends EventTicketPurchaseFragmentBinding implements br.com.velrerix.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 follow this order and are cast in the same order in the private
        // constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.event_ticket_purchase_select_tickets_footer, 2);
        sViewsWithIds.put(R.id.select_button, 3);
        sViewsWithIds.put(R.id.tickets_list, 4);
        sViewsWithIds.put(R.id.param_app_compat_text_view1, 5);
        sViewsWithIds.put(R.id.event_ticket_purchase_select_tickets_total_label, 6);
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

    public EventTicketPurchaseSelectTicketsFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 8 is the root slot plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EventTicketPurchaseSelectTicketsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 reserves the two local observable slots that updateLiveDataRegistration fills with
        // ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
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
                // Bit 0x8 marks the initial pass. Both masks in executeBindings include it, so the
                // first pass reads both LiveData values. It is also the only bit that attaches the
                // click listener.
                mDirtyFlags = 0x8L;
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
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view model re-reads and re-registers
            // both LiveData. The click listener is not reattached, and onClick reads the field at
            // tap time anyway.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration: 0 is the ticket list
        // and 1 is the total text. Returning true asks for a rebind; any other id returns false
        // and nothing is marked.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copying and zeroing under the lock means a change arriving while the views are being
            // updated sets a fresh bit and gets its own later pass rather than being lost.
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel viewModel = this.viewModel;
        java.util.List<br.com.velrerix.presentation.event.model.EventTicketQuantityModel> viewModelTicketQuantitiesGetValue = null;
        java.lang.String viewModelTotalTextGetValue = null;

        // 0xd is 0x1|0x4|0x8. For example, if only the total text changed the flags are 0x2, and
        // 0x2 & 0xd is 0, so the list is neither re-read nor rebound.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData<java.util.List<br.com.velrerix.presentation.event.model.EventTicketQuantityModel>> viewModelTicketQuantities = null;
            if (viewModel != null) {
                viewModelTicketQuantities = viewModel.getTicketQuantities();
            }
            // This runs even when viewModel is null. Passing null drops the registration held
            // under id 0, so a replaced view model's list stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelTicketQuantities);
            if (viewModelTicketQuantities != null) {
                viewModelTicketQuantitiesGetValue = viewModelTicketQuantities.getValue();
            }
        }
        // 0xe is 0x2|0x4|0x8. A list-only change (0x1) gives 0x1 & 0xe = 0, so the total text is
        // skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelTotalText = null;
            if (viewModel != null) {
                viewModelTotalText = viewModel.getTotalText();
            }
            // This keeps id 1 pointed at the current view model's total-text LiveData, or clears
            // it when there is none.
            updateLiveDataRegistration(1, viewModelTotalText);
            if (viewModelTotalText != null) {
                viewModelTotalTextGetValue = viewModelTotalText.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // The list passed is null when the view model, its LiveData or the LiveData's current
            // value is null; setItems receives that null as is.
            br.com.velrerix.presentation.binding.BindingAdapters.setItems(this.ticketsList, viewModelTicketQuantitiesGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The total text is likewise null in those cases.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalView, viewModelTotalTextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the initial 0x8 pass sets the listener, and the same mCallback1 instance is
            // reused for every tap.
            this.selectButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel viewModel = this.viewModel;
        // With no view model set, a tap does nothing. Otherwise navigate gets the information
        // target and a null second argument.
        if (viewModel != null) {
            viewModel.navigate(br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseNavigationOptions.INFORMATION_FRAGMENT, null);
        }
    }

    @NonNull
    public static EventTicketPurchaseSelectTicketsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This inflates with no parent and without attaching, so the caller must place the
        // returned root view into a hierarchy itself.
        return DataBindingUtil.<EventTicketPurchaseSelectTicketsFragmentBinding>inflate(inflater, R.layout.event_ticket_purchase_select_tickets_fragment, null, false);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ticketQuantities
        flag 1 (0x2L): viewModel.totalText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
