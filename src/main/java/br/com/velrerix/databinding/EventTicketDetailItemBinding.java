/*
 * Binds one ticket row inside a transaction's ticket list from three sources. The ticket model
 * supplies the title, the subtitle and the title's visibility; the transaction list model supplies
 * the payment status and a tickets LiveData; the ticket position comes separately. The tickets
 * LiveData is observed as local field 0, so a change to the list sets bit 0x1 and only the
 * ticket-number text is rebuilt. Clicks on the logo, the ticket view and the root go through
 * ClickListener, which calls onClick with the id it was given at construction. Every mask in
 * executeBindings includes 0x10, the bit invalidateAll sets, so the first pass fills every view.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.EventTicketModel;
import br.com.velrerix.presentation.event.model.EventTransactionListModel;

import com.vipulasri.ticketview.TicketView;

import java.util.List;

//@formatter:off
public class EventTicketDetailItemBinding extends EventTicketItemBinding2 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline, the QR container and the QR image have no binding tag and are found by id
        // in slots 7 to 9.
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.event_ticket_detail_item_qr_code_container, 8);
        sViewsWithIds.put(R.id.event_ticket_detail_item_qr_code, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatTextView ticketNumberText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener removeClickListener;
    @Nullable
    private final android.view.View.OnClickListener detailsClickListener;
    @Nullable
    private final android.view.View.OnClickListener shareClickListener;
    private long mDirtyFlags = -1L;

    public EventTicketDetailItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EventTicketDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed field, the tickets LiveData.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[9]
            , (LinearLayoutCompat) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (TicketView) bindings[1]
            , (Guideline) bindings[7]
            );
        this.logoImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.ticketView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ticketNumberText = (AppCompatTextView) bindings[2];
        this.ticketNumberText.setTag(null);
        setRootTag(root);
        // listeners
        this.removeClickListener = new ClickListener(this, 3);
        this.detailsClickListener = new ClickListener(this, 1);
        this.shareClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTickets((androidx.lifecycle.MutableLiveData<List<EventTicketModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTickets(androidx.lifecycle.MutableLiveData<List<EventTicketModel>> tickets, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 1 and 3 both read the transaction list model's close-dialog function and invoke it. A
     * null model or a null function makes the click do nothing, and any other id falls through
     * without action.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                EventTransactionListModel model = transactionListModel;
                // model.closeDialogAction != null
                boolean modelCloseDialogActionJavaLangObjectNull = false;
                // model.closeDialogAction
                kotlin.jvm.functions.Function0<kotlin.Unit> modelCloseDialogAction = null;



                modelCloseDialogActionJavaLangObjectNull = (model) != (null);
                if (modelCloseDialogActionJavaLangObjectNull) {




                    modelCloseDialogAction = model.getCloseDialog();

                    modelCloseDialogActionJavaLangObjectNull = (modelCloseDialogAction) != (null);
                    if (modelCloseDialogActionJavaLangObjectNull) {


                        modelCloseDialogAction.invoke();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                EventTransactionListModel model = transactionListModel;
                // model.closeDialogAction != null
                boolean modelCloseDialogActionJavaLangObjectNull = false;
                // model.closeDialogAction
                kotlin.jvm.functions.Function0<kotlin.Unit> modelCloseDialogAction = null;



                modelCloseDialogActionJavaLangObjectNull = (model) != (null);
                if (modelCloseDialogActionJavaLangObjectNull) {




                    modelCloseDialogAction = model.getCloseDialog();

                    modelCloseDialogActionJavaLangObjectNull = (modelCloseDialogAction) != (null);
                    if (modelCloseDialogActionJavaLangObjectNull) {


                        modelCloseDialogAction.invoke();
                    }
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsFinishedViewVisible = false;
        java.lang.String modelSubTitle = null;
        EventTransactionListModel transactionListModel = this.transactionListModel;
        List<EventTicketModel> transactionListModelTicketsLiveDataD = null;
        java.lang.String modelTitle = null;
        LiveData<List<EventTicketModel>> transactionListModelTicketsLiveData = null;
        java.lang.String transactionListModelPaymentStatus = null;
        int transactionListModelTicketsLiveDataDSize = 0;
        java.lang.Integer ticketPosition = this.ticketPosition;
        EventTicketModel model = this.ticketModel;
        java.lang.String ticketNumberString = null;


                // This mask guards only the ticket model's fields. A null ticket model leaves the
                // title and subtitle null and passes false for the title's visibility.
                if ((dirtyFlags & 0x12L) != 0) {

                            if (model != null) {
                                // read model.subtitle
                                modelSubTitle = model.ticketTypeName();
                                // read model.isFinishedViewVisible
                                modelIsFinishedViewVisible = model.hasLabel();
                                // read model.title
                                modelTitle = model.displayName();
                            }
                }
                // 0x1dL covers bits 0x1, 0x4, 0x8 and 0x10, so a change in the tickets LiveData
                // (0x1) rebuilds this text and nothing else.
                if ((dirtyFlags & 0x1dL) != 0) {

                            if (transactionListModel != null) {
                                // read transactionListModel.ticketsLiveData
                                transactionListModelTicketsLiveData = transactionListModel.getTicketsLiveData();
                            }
                        // Registering again moves the observer to whichever LiveData the current
                        // transaction model holds; null just unregisters.
                        updateLiveDataRegistration(0, transactionListModelTicketsLiveData);


                            if (transactionListModelTicketsLiveData != null) {
                                // read transactionListModel.ticketsLiveData.getValue()
                                transactionListModelTicketsLiveDataD = transactionListModelTicketsLiveData.getValue();
                            }


                        // read transactionListModel.ticketsLiveData.getValue().size()
                        transactionListModelTicketsLiveDataDSize = ((transactionListModelTicketsLiveDataD != null) ? transactionListModelTicketsLiveDataD.size() : 0);
                        // read @string/event_ticket_detail_ticket_number with ticketPosition and the ticket count
                        ticketNumberString = ticketNumberText.getResources().getString(R.string.event_ticket_detail_ticket_number, ticketPosition, java.lang.Integer.valueOf(transactionListModelTicketsLiveDataDSize));
                }
                if ((dirtyFlags & 0x14L) != 0) {

                            if (transactionListModel != null) {
                                // read transactionListModel.paymentStatus
                                transactionListModelPaymentStatus = transactionListModel.getPaymentStatus();
                            }
                }
        // The listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.logoImage.setOnClickListener(this.removeClickListener);
            this.ticketView.setOnClickListener(this.shareClickListener);
            this.rootLayout.setOnClickListener(this.detailsClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.titleText, modelIsFinishedViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, modelSubTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, transactionListModelPaymentStatus);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNumberText, ticketNumberString);
        }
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
                // 0x10 lies in every mask, so the full rebind also registers the LiveData, sets
                // the listeners and fills every text.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }


}
//@formatter:ON
