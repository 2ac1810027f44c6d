/*
 * Binds one transaction row: name, dates, time, count, buyer and payment state come from an
 * EventTransactionListModel. A ticket list, a loading view and an error view are switched by the
 * Status of a Resource. That resource is reached through two LiveData hops (model, then
 * selected-ticket LiveData, then that ticket's getResource() LiveData), observed as local fields 1
 * and 0. Dirty bits are 0x1 for the resource LiveData, 0x2 for the selected ticket, 0x4 for the
 * model and 0x8 for full invalidation. Two included bindings are invalidated, given the lifecycle
 * owner and executed with this one.
 */
package br.com.velrerix.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.EventTicketModel;
import br.com.velrerix.presentation.event.model.EventTransactionListModel;
import br.com.velrerix.presentation.model.Resource;
import br.com.velrerix.presentation.model.Status;
import br.com.velrerix.presentation.binding.BindingAdapters;

import com.vipulasri.ticketview.TicketView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EventTransactionListBinding2 extends EventTicketDetailTransactionItemBinding implements br.com.velrerix.generated.callback.ClickListener.Listener {

    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slot 13 (loadContainer) hosts two includes: view_load bound into slot 14 and
        // event_ticket_buyer_info_view_error into slot 15. The constructor casts these slots to
        // ProgressLayoutBinding and ButtonLayoutBinding.
        INCLUDES = new IncludedLayouts(19);
        INCLUDES.setIncludes(
                13,
                new String[]{"view_load", "event_ticket_buyer_info_view_error"},
                new int[]{14, 15},
                new int[]{R.layout.view_load, R.layout.event_ticket_buyer_info_view_error});
        // These three views are located by resource id rather than by tag. They land in slots 16,
        // 17 and 18, which the parent constructor receives as the guideline, the QR container and
        // the code image.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guideline, 16);
        VIEW_IDS.put(R.id.event_ticket_detail_item_qr_code_container, 17);
        VIEW_IDS.put(R.id.ticket_code_image_view, 18);
    }

    // views
    @NonNull
    private final LinearLayoutCompat loadContainer;
    /**
     * The included progress layout from slot 14. Its root is visible only while the status is
     * LOADING.
     */
    @NonNull
    private final ProgressLayoutBinding loadViewBinding;

    // listeners
    @NonNull
    private final View.OnClickListener detailClickListener;
    @NonNull
    private final View.OnClickListener cancelClickListener;
    @NonNull
    private final View.OnClickListener qrCodeClickListener;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The included error layout from slot 15. It receives the row model on each model rebind, and
     * its root is shown only for ERROR.
     */
    @Nullable
    private final ButtonLayoutBinding buttonLayoutBinding;

    private long dirtyFlags = -1;

    public EventTransactionListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 19 must match the INCLUDES size and the highest index used below plus
        // one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
    }

    private EventTransactionListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {

        // 2 is the number of observed local fields: index 0 is the resource LiveData and index 1
        // the selected-ticket LiveData. These match onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent,
                root,
                2,
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[7],
                (RecyclerView) bindings[12],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatImageView) bindings[4],
                (LinearLayoutCompat) bindings[17],
                (LinearLayout) bindings[5],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[6],
                (TicketView) bindings[1],
                (Guideline) bindings[16],
                (AppCompatImageView) bindings[18]
        );

        cancelButton.setTag(null);
        ticketCountText.setTag(null);
        ticketDate.setTag(null);
        ticketsList.setTag(null);
        ticketTime.setTag(null);
        buyerName.setTag(null);
        refusedIcon.setTag(null);
        paymentStatusView.setTag(null);
        dateRange.setTag(null);
        ticketName.setTag(null);
        paymentStatus.setTag(null);
        ticketView.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        loadContainer = (LinearLayoutCompat) bindings[13];
        loadContainer.setTag(null);

        loadViewBinding = (ProgressLayoutBinding) bindings[14];
        // Registers the include as contained by this binding, so its rebind requests go through
        // this one.
        setContainedBinding(loadViewBinding);

        buttonLayoutBinding = (ButtonLayoutBinding) bindings[15];
        setContainedBinding(buttonLayoutBinding);

        setRootTag(root);

        // Each listener is built with this binding and a distinct source id: 2 for the ticket
        // view, 3 for cancel and 1 for the root layout. onClick runs the same model action for all
        // three.
        this.detailClickListener = new br.com.velrerix.generated.callback.ClickListener(this, 2);
        this.cancelClickListener = new br.com.velrerix.generated.callback.ClickListener(this, 3);
        this.qrCodeClickListener = new br.com.velrerix.generated.callback.ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (loadViewBinding.hasPendingBindings()) {
            return true;
        }
        if (buttonLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation is bit 8. Both includes are invalidated too, so hasPendingBindings
            // and the next pass cover the whole tree.
            dirtyFlags = 8;
        }
        loadViewBinding.invalidateAll();
        buttonLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData observed inside the includes follows the same lifecycle owner
        // as this row.
        super.setLifecycleOwner(lifecycleOwner);
        loadViewBinding.setLifecycleOwner(lifecycleOwner);
        buttonLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId identifies which registered LiveData changed. The slots are the ones passed
        // to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 1:
                return onChangeTicketModel((MutableLiveData<EventTicketModel>) object, fieldId);
            case 0:
                return onChangeTransactionStatus((MutableLiveData<Resource>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTransactionStatus(MutableLiveData<Resource> transactionStatus, int localFieldId) {
        // Only a change reported with id 0 marks the row dirty. Any other id returns false, as
        // unhandled.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTicketModel(MutableLiveData<EventTicketModel> ticketModel, int localFieldId) {
        // A selection change raises bit 0x2, which falls only under mask 0xf. The resource chain
        // and the status views rebind, but the text fields do not.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits raised by a LiveData change during
            // binding trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String ticketCountTextProperty = null;
        boolean isPaymentRefused = false;
        boolean isRefusedPaymentStatus = false;
        String ticketTitleProperty = null;
        String buyerNameProperty = null;
        boolean isTransactionStatusError = false;
        LiveData selectedTicketLiveData = null;
        LiveData transactionStatusLiveData = null;
        String ticketTimeProperty = null;
        boolean isTransactionStatusSuccess = false;
        EventTicketModel selectedTicketModel = null;
        String ticketTypePaymentProperty = null;
        boolean isTransactionStatusLoading = false;
        String ticketDateProperty = null;
        boolean isBuyingForOthers = false;
        Resource transactionStatusResource = null;
        String ticketDateRangeProperty = null;
        Status transactionStatus = null;
        EventTransactionListModel transactionListModel = model;

        // 0xf matches any bit, so the LiveData chain is re-walked on every pass. The model's own
        // properties are read only for bits 0x4 and 0x8.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (transactionListModel != null) {
                    ticketTitleProperty = transactionListModel.getTicketName();
                    isRefusedPaymentStatus = transactionListModel.isPaymentRefused();
                    ticketTimeProperty = transactionListModel.getTicketTime();
                    ticketTypePaymentProperty = transactionListModel.getPaymentStatus();
                    // The date and count texts need a Context, which is taken from the root view.
                    ticketDateProperty = transactionListModel.getTicketDate(getRoot().getContext());
                    ticketCountTextProperty = transactionListModel.getTicketCountText(getRoot().getContext());
                    isBuyingForOthers = transactionListModel.hasBuyerName();
                    buyerNameProperty = transactionListModel.getBuyerName();
                    ticketDateRangeProperty = transactionListModel.getDateRangeText();
                }
                // This sits outside the null check. With a null model the refused flag stays
                // false, so paymentStatusView is shown and refusedIcon is hidden.
                isPaymentRefused = !isRefusedPaymentStatus;
            }
            if (transactionListModel != null) {
                selectedTicketLiveData = transactionListModel.getSelectedTicketLiveData();
            }
            // Re-registering on each pass points field 1 at the current model's selected-ticket
            // LiveData. When the model is null, null is passed.
            updateLiveDataRegistration(1, selectedTicketLiveData);

            if (selectedTicketLiveData != null) {
                selectedTicketModel = (EventTicketModel) selectedTicketLiveData.getValue();
            }
            if (selectedTicketModel != null) {
                transactionStatusLiveData = selectedTicketModel.getResource();
            }
            // Field 0 follows the resource LiveData of the ticket selected now, so observation
            // moves when the selection changes.
            updateLiveDataRegistration(0, transactionStatusLiveData);

            if (transactionStatusLiveData != null) {
                transactionStatusResource = (Resource) transactionStatusLiveData.getValue();
            }
            if (transactionStatusResource != null) {
                transactionStatus = transactionStatusResource.getStatus();
            }
            // At most one of the three flags is true. A null at any step of the chain leaves all
            // three false, which hides the list, the loading view and the error view together.
            if (transactionStatus != null) {
                // read transaction.status.error
                isTransactionStatusError = transactionStatus == Status.ERROR;
                // read transaction.status.success
                isTransactionStatusSuccess = transactionStatus == Status.SUCCESS;
                // read transaction.status.loading
                isTransactionStatusLoading = transactionStatus == Status.LOADING;
            }
        }

        // Listeners are attached only under the full-invalidation bit 0x8. In practice this is
        // once, after the constructor calls invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancelButton.setOnClickListener(cancelClickListener);
            this.ticketView.setOnClickListener(detailClickListener);
            rootLayout.setOnClickListener(qrCodeClickListener);
        }
        // Mask 0xc covers the model bit (0x4) and full invalidation (0x8). For example, setModel
        // gives 0x4 & 0xc = 4, so every text, both icons' visibility and the include's view model
        // are refreshed.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.ticketCountText, ticketCountTextProperty);
            TextViewBindingAdapter.setText(this.ticketDate, ticketDateProperty);
            TextViewBindingAdapter.setText(this.ticketTime, ticketTimeProperty);
            TextViewBindingAdapter.setText(buyerName, buyerNameProperty);
            BindingAdapters.setVisible(this.buyerName, isBuyingForOthers);
            BindingAdapters.setVisible(this.refusedIcon, isRefusedPaymentStatus);
            BindingAdapters.setVisible(this.paymentStatusView, isPaymentRefused);
            TextViewBindingAdapter.setText(dateRange, ticketDateRangeProperty);
            TextViewBindingAdapter.setText(ticketName, ticketTitleProperty);
            TextViewBindingAdapter.setText(paymentStatus, ticketTypePaymentProperty);

            buttonLayoutBinding.setViewModel(transactionListModel);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The resource is passed even when null. The list is visible only on SUCCESS, the
            // progress root only on LOADING and the error include only on ERROR.
            BindingAdapters.setResource(this.ticketsList, transactionStatusResource);
            BindingAdapters.setVisible(this.ticketsList, isTransactionStatusSuccess);
            BindingAdapters.setVisible(loadViewBinding.getRoot(), isTransactionStatusLoading);
            BindingAdapters.setVisible(buttonLayoutBinding.getRoot(), isTransactionStatusError);
        }
        // The includes run last, so they bind after this pass has set their view model and
        // visibility.
        ViewDataBinding.executeBindingsOn(loadViewBinding);
        ViewDataBinding.executeBindingsOn(buttonLayoutBinding);
    }

    @Override
    public void setModel(@Nullable EventTransactionListModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x4 falls under both 0xc and 0xf, so a new model rebinds the texts and re-walks
            // the LiveData chain.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @SuppressLint("SwitchIntDef")
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        EventTransactionListModel viewModel;
        boolean viewModelNonNull;
        Function0<Unit> viewModelOnClick;
        // Every source id ends in the same action: the model's onClick function, read at click
        // time. A null model or a null function makes the click do nothing.
        switch (sourceId) {
            case 3:
                // viewModel != null
                viewModel = model;
                viewModelNonNull = (viewModel != null);

                if (viewModelNonNull) {
                    viewModelOnClick = viewModel.getOnClick();
                    if (viewModelOnClick != null) {
                        viewModelOnClick.invoke();
                    }
                }
                break;
            case 2:
            case 1:
                viewModel = model;
                viewModelNonNull = (viewModel != null);

                if (viewModelNonNull) {
                    viewModelOnClick = viewModel.getOnClick();
                    if (viewModelOnClick != null) {
                        viewModelOnClick.invoke();
                    }
                }
                break;
        }
    }
}
