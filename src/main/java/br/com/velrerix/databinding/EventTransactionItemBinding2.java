/*
 * Binds a ticket transaction card to an EventTransactionListModel: payment status, total, payment
 * code, a ticket list, a copy-status label and three action buttons. The model's plain getters are
 * read again each time the model is replaced, while the copy status and the tickets are LiveData
 * observed in local slots 0 and 1, so their changes refresh only the views they feed. Every setter
 * or LiveData change ORs a bit into mDirtyFlags and requests a rebind, and executeBindings takes
 * and clears the flags under the lock and updates only the views whose mask matches. Clicks reach
 * onClick through ClickListener, which reads the current model.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.presentation.event.model.EventTicketModel;
import br.com.velrerix.presentation.event.model.EventTransactionListModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EventTransactionItemBinding2 extends EventTransactionItemBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by id and mapped to indices 11 to 14. Indices
        // 0 to 10 come from binding tags, which is why mapBindings is given 15 slots.
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.event_ticket_transaction_item_total_layout, 11);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.event_ticket_transaction_item_total_price_label, 12);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.event_ticket_transaction_item_divider, 13);
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.event_ticket_transaction_item_payment_content, 14);
    }
    private final MaterialCardView cardView;
    private final AppCompatTextView titleView;
    private final LinearLayout paymentLayout;
    private final AppCompatTextView totalView;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback39;


    public EventTransactionItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EventTransactionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: slot 0 for copyStatus and slot 1 for
        // ticketsLiveData.
        super(bindingComponent, root, 2
            , (TextView) bindings[10]
            , (View) bindings[13]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[12]
            , (Button) bindings[7]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[9]
            );
        this.label.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        // Views the parent class does not expose are kept in these fields, and each has its
        // binding tag cleared like the inherited ones.
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (AppCompatTextView) bindings[4];
        this.titleView.setTag(null);
        this.paymentLayout = (LinearLayout) bindings[5];
        this.paymentLayout.setTag(null);
        this.totalView = (AppCompatTextView) bindings[6];
        this.totalView.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 are not in declaration order: 2 is the primary action, 3 is edit,
        // 1 is detail, matching the switch in onClick.
        mCallback37 = new ClickListener(this, 2);
        mCallback38 = new ClickListener(this, 3);
        mCallback39 = new ClickListener(this, 1);
        // invalidateAll narrows the all-ones initial flags to 0x8. That bit still matches every
        // mask in executeBindings, so the first pass binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setModel(EventTransactionListModel Model) {
        // The model is stored before bit 0x4 is set, so the bind pass that follows reads the new
        // model. Bit 0x4 falls in masks 0xc, 0xd and 0xe, so that pass also moves both LiveData
        // registrations onto it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings:
        // 0 for copyStatus, 1 for ticketsLiveData.
        switch (localFieldId) {
            case 0 :
                // androidx.lifecycle.MutableLiveData is handled here as the LiveData kind that
                // updateLiveDataRegistration registered in these slots.
                return onChangeModelCopyStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeModelTicketsLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCopyStatus(androidx.lifecycle.MutableLiveData<Boolean> ModelCopyStatus, int fieldId) {
        // A LiveData change always arrives with field id 0. Returning true makes the base class
        // schedule a rebind, and bit 0x1 limits that rebind to the copy-status label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTicketsLiveData(androidx.lifecycle.MutableLiveData<List<EventTicketModel>> ModelTicketsLiveData, int fieldId) {
        // Follows the same rule as the copy-status handler, but bit 0x2 limits the rebind to the
        // ticket list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Each case copies mModel to a local and does nothing when no model is set.
        switch(sourceId) {
            case 2: {
                EventTransactionListModel model = mModel;
                if (model != null) {
                    // The action is fetched at click time, so the function the model returns now
                    // is the one invoked. A null action is skipped.
                    Function0<Unit> modelPrimaryAction = model.getPrimaryAction();
                    if (modelPrimaryAction != null) {
                        modelPrimaryAction.invoke();
                    }
                }
                break;
            }
            case 3: {
                EventTransactionListModel model1 = mModel;
                if (model1 != null) {
                    model1.onEditTicket();
                }
                break;
            }
            case 1: {
                EventTransactionListModel model2 = mModel;
                if (model2 != null) {
                    model2.onTicketDetail();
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
        EventTransactionListModel model = mModel;
        boolean copyStatusVisible = false;
        int statusValue;
        int primaryActionValue;
        List tickets;
        boolean editVisible;
        String paymentStatus;
        boolean primaryActionVisible;
        boolean detailVisible;
        boolean paymentVisible;
        String paymentCode;
        String totalAmount;
        // Mask 0xc covers the model or the initial bind (the plain getters), 0xd adds bit 0 for
        // copyStatus, and 0xe adds bit 1 for tickets. For example, a copyStatus change leaves only
        // 0x1: since 0x1 & 0xc is 0, the getters are skipped and only the label's visibility is
        // updated.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                paymentCode = model.getPaymentCode();
                editVisible = model.isEditTicketVisible();
                statusValue = model.getStatusValue();
                paymentStatus = model.getPaymentStatus();
                totalAmount = model.getTotalAmount();
                primaryActionVisible = model.isPrimaryActionVisible();
                primaryActionValue = model.getPrimaryActionValue();
                detailVisible = model.isDetailVisible();
                paymentVisible = model.isPaymentLayoutVisible();
            } else {
                // With a null model, texts fall back to null, numbers to 0 and visibility flags to
                // false.
                paymentCode = null;
                editVisible = false;
                statusValue = 0;
                paymentStatus = null;
                totalAmount = null;
                primaryActionVisible = false;
                primaryActionValue = 0;
                detailVisible = false;
                paymentVisible = false;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData modelCopyStatus;
                if (model != null) {
                    modelCopyStatus = model.getCopyStatus();
                } else {
                    modelCopyStatus = null;
                }
                // Registering in slot 0 replaces any LiveData observed there before, and passing
                // null when the model is null just drops the old observer. As with any LiveData
                // binding, updates reach onFieldChange only once a lifecycle owner is set.
                updateLiveDataRegistration(0, modelCopyStatus);
                // safeUnbox turns a missing or null value into false.
                copyStatusVisible = safeUnbox(modelCopyStatus != null ? (Boolean) modelCopyStatus.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData modelTicketsLiveData;
                if (model != null) {
                    modelTicketsLiveData = model.getTicketsLiveData();
                } else {
                    modelTicketsLiveData = null;
                }
                updateLiveDataRegistration(1, modelTicketsLiveData);
                if (modelTicketsLiveData != null) {
                    // The list is the LiveData's current value and is null if no value has been
                    // set.
                    tickets = (List) modelTicketsLiveData.getValue();
                } else {
                    tickets = null;
                }
            } else {
                tickets = null;
            }
        } else {
            paymentStatus = null;
            totalAmount = null;
            paymentCode = null;
            tickets = null;
            statusValue = 0;
            primaryActionValue = 0;
            detailVisible = false;
            primaryActionVisible = false;
            editVisible = false;
            paymentVisible = false;
        }
        // Each group of views is written only when its mask matched, so a ticket-list change
        // leaves the texts and the label untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVisible(this.label, copyStatusVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setItems(this.recyclerView, tickets);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, paymentStatus);
            TextViewBindingAdapter.setText(this.subtitleText, totalAmount);
            BindingAdapters.setVisible(this.actionButton, detailVisible);
            BindingAdapters.setVisible(this.primaryButton, primaryActionVisible);
            BindingAdapters.setCount(this.primaryButton, primaryActionValue);
            BindingAdapters.setVisible(this.secondaryButton, editVisible);
            BindingAdapters.setCount(this.titleView, statusValue);
            BindingAdapters.setVisible(this.paymentLayout, paymentVisible);
            TextViewBindingAdapter.setText(this.totalView, paymentCode);
        }
        // Bit 0x8 is set only by invalidateAll, so the three listeners are attached on a full
        // invalidation and not on each model change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(mCallback39);
            this.primaryButton.setOnClickListener(mCallback37);
            this.secondaryButton.setOnClickListener(mCallback38);
        }
    }
    // bit 0: model.copyStatus, bit 1: model.ticketsLiveData, bit 2: model, bit 3: initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
