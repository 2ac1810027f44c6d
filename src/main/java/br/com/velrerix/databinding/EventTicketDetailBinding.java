/*
 * Binds a ticket detail view: the ticket's name, date, time, price, location and status fill text
 * views. The ticket's response LiveData of Resource decides which of a list, a loading include and
 * an error include is visible. Text bindings run on bits 0x2 or 0x4, while the response is re-read
 * on bits 0x1, 0x2 or 0x4, so a response change alone updates only the list content and
 * visibility. Three click listeners share onClick and are told apart by id; ids 1 and 3 both run
 * the ticket's close-dialog callback.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.EventTicketModel;
import br.com.velrerix.presentation.model.Resource;
import br.com.velrerix.presentation.model.Status;

import com.vipulasri.ticketview.TicketView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EventTicketDetailBinding extends EventTicketItemBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen slots. Slot 7, the ticket container, holds the loading include in slot 11 and
        // the buyer info error include in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(7, 
        new String[] {"view_load", "event_ticket_buyer_info_view_error"},
        new int[] {11, 12},
        new int[] {R.layout.view_load,
                R.layout.event_ticket_buyer_info_view_error});
        // Slots 13 to 15, the guideline and the QR code container and image, are reached only by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.event_ticket_detail_item_qr_code_container, 14);
        sViewsWithIds.put(R.id.event_ticket_detail_item_qr_code, 15);
    }
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout ticketContainerLayout;
    private final ProgressLayoutBinding loadingView;
    private final ButtonLayoutBinding errorView;
    /**
     * The listeners carry the ids that onClick switches on: 1 for the root, 2 for the ticket view
     * and 3 for the image.
     */
    private final View.OnClickListener buyerInfoClickListener;
    private final View.OnClickListener ticketActionClickListener;
    private final View.OnClickListener rootClickListener;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public EventTicketDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private EventTicketDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is the response LiveData.
        super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (RecyclerView) bindings[10]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[8]
        , (AppCompatImageView) bindings[15]
        , (LinearLayoutCompat) bindings[14]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[3]
        , (TicketView) bindings[1]
        , (Guideline) bindings[13]
        );
        this.imageView.setTag(null);
        this.nameView.setTag(null);
        this.recycler.setTag(null);
        this.dateView.setTag(null);
        this.timeView.setTag(null);
        this.priceView.setTag(null);
        this.locationView.setTag(null);
        this.statusView.setTag(null);
        this.ticketView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ticketContainerLayout = (ConstraintLayout) bindings[7];
        this.ticketContainerLayout.setTag(null);
        this.loadingView = (ProgressLayoutBinding) bindings[11];
        // Each include is its own binding; registering it as contained lets the parent drive its
        // invalidation, pending checks and execution.
        this.setContainedBinding(this.loadingView);
        this.errorView = (ButtonLayoutBinding) bindings[12];
        this.setContainedBinding(this.errorView);
        setRootTag(root);
        buyerInfoClickListener = new ClickListener(this, 2);
        ticketActionClickListener = new ClickListener(this, 3);
        rootClickListener = new ClickListener(this, 1);
        // Bit 0x4 lies inside every mask in executeBindings, so the first pass sets listeners,
        // texts and visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include keeps the parent pending.
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        if (this.errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        this.loadingView.invalidateAll();
        this.errorView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Its change sets bit 0x1, which re-reads the response but not
        // the ticket texts.
        switch (localFieldId) {
            case 0 :
                return onResultChanged((androidx.lifecycle.MutableLiveData<Resource>) object, fieldId);
        }
        return false;
    }
    private boolean onResultChanged(androidx.lifecycle.MutableLiveData<Resource> object, int fieldId) {
        // Only fieldId 0 dirties the binding; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int viewId, View v) {
        EventTicketModel eventTicket;
        switch (viewId) {
        // The ticket is read at click time; a null ticket or a null close-dialog callback makes
        // the click do nothing.
        case 1: {
            eventTicket = this.ticket;
            boolean eventTicketNotNull = (eventTicket != null);
            if (eventTicketNotNull) {

                Function0<Unit> event = eventTicket.getCloseDialog();
                if (event != null) {
                    event.invoke();
                }
            }
            break;
        }
        // The image's action listener works like the root's and invokes the same close-dialog
        // callback.
        case 3: {
            eventTicket = this.ticket;
            boolean eventTicketNotNull = (eventTicket != null);
            if (eventTicketNotNull) {

                Function0<Unit> event = eventTicket.getCloseDialog();
                if (event != null) {
                    event.invoke();
                }
            }
            break;
        }
    }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = false;
        String statusText = null;
        LiveData viewResult = null;
        boolean isError = false;
        String date = null;
        String time = null;
        String location = null;
        boolean isSuccess = false;
        EventTicketModel ticket = this.ticket;
        Status viewResultStatus = null;
        Resource viewResultData = null;
        String name = null;
        String price = null;

        long dirtyFlagsNotOne = dirtyFlags & 0x7L;
        if (dirtyFlagsNotOne != 0) {

                // The texts are read only when bit 0x2 or 0x4 is set. With only 0x1 set they stay
                // null, and the 0x6 block below that applies them is skipped.
                if ((dirtyFlags & 0x6L) != 0 && ticket != null) {
                    location = ticket.eventAddress();
                    // formatEventDate needs a Context, taken from the root view.
                    date = ticket.formatEventDate(getRoot().getContext());
                    statusText = ticket.statusText();
                    name = ticket.eventName();
                    time = ticket.dateRangeText();
                    price = ticket.priceText();
                }


            if (ticket != null) {
                // read ticket.response
                viewResult = ticket.getResponse();
            }
            // Registers slot 0 with the ticket's current response, or with null, so onFieldChange
            // follows whichever LiveData the ticket holds now.
            updateLiveDataRegistration(0, viewResult);


            if (viewResult != null) {
                // viewResult is a raw LiveData, hence the cast to Resource.
                viewResultData = (Resource) viewResult.getValue();
            }


            if (viewResultData != null) {
                viewResultStatus = viewResultData.getStatus();
            }

            // At most one of these flags is true; for LOADING only isLoading is set. A null
            // ticket, response or status leaves all three false.
            isSuccess = viewResultStatus == Status.SUCCESS;
            isError = viewResultStatus == Status.ERROR;
            isLoading = viewResultStatus == Status.LOADING;
        }
        long dirtyFlagsNotFour = dirtyFlags & 0x4L;
        // Listeners are attached only on full invalidation.
        if (dirtyFlagsNotFour != 0) {
            this.imageView.setOnClickListener(this.ticketActionClickListener);
            this.ticketView.setOnClickListener(this.buyerInfoClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.dateView, date);
            TextViewBindingAdapter.setText(this.timeView, time);
            TextViewBindingAdapter.setText(this.priceView, price);
            TextViewBindingAdapter.setText(this.locationView, location);
            TextViewBindingAdapter.setText(this.statusView, statusText);
                // The error include gets the ticket as its view model, even when the ticket is
                // null.
                this.errorView.setViewModel(ticket);
        }
        if (dirtyFlagsNotOne != 0) {
            // For a SUCCESS resource the list receives the data and is shown while the loader and
            // error view are hidden. For ERROR only the error view is shown, and for a null status
            // all three are hidden.
            BindingAdapters.setResource(this.recycler, viewResultData);
            BindingAdapters.setVisible(this.recycler, isSuccess);
            BindingAdapters.setVisible(this.loadingView.getRoot(), isLoading);
            BindingAdapters.setVisible(this.errorView.getRoot(), isError);
        }
        // The includes bind after their variables and visibility have been set in this pass.
        ViewDataBinding.executeBindingsOn(this.loadingView);
        ViewDataBinding.executeBindingsOn(this.errorView);
    }
}
