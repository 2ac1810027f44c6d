/*
 * Binds a purchase row that shows a transaction id, a copy action and a copied message, with three
 * click targets wired to callbacks on the transaction model. setTransaction stores the model and
 * sets bit 2. executeBindings then registers an observer on the model's copy-status LiveData and
 * shows the copied message when that value is true. Changes to the copy status come back through
 * onFieldChange as bit 1. The three listeners are created once in the constructor, share onClick,
 * and are told apart by the id each was built with.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.EventTransactionBaseModel;
import br.com.velrerix.presentation.event.model.EventTransactionModel;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EventTicketPurchaseWithBilletItemBinding extends EventTicketPurchaseBilletItemBinding implements ClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray VIEWS_WITH_IDS;
    // Bits: 1 copy status, 2 transaction, 4 static bindings.
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener rootClickListener;
    private final View.OnClickListener copyClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.event_ticket_purchase_with_billet_item_content, 5);
        VIEWS_WITH_IDS.put(R.id.event_ticket_purchase_with_billet_item_title, 6);
        VIEWS_WITH_IDS.put(R.id.event_ticket_purchase_with_billet_item_subtitle, 7);
        VIEWS_WITH_IDS.put(R.id.event_ticket_purchase_with_billet_item_code_content, 8);
        VIEWS_WITH_IDS.put(R.id.event_ticket_purchase_with_billet_item_confirmation_info, 9);
    }

    public EventTicketPurchaseWithBilletItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Ten slots: 5 to 9 come from VIEWS_WITH_IDS, and 0 to 4 come from their binding index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    private EventTicketPurchaseWithBilletItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (AppCompatImageView) bindings[1], (FrameLayout) bindings[8], (TextView) bindings[3], (MaterialButton) bindings[4], (TextView) bindings[2], (TextView) bindings[9], (LinearLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[6]);
        // All bits are set first, then invalidateAll leaves only bit 4, which lies in both mask 7
        // and mask 6, so the first pass sets the listeners, the message visibility and the id
        // text.
        this.dirtyFlags = -1L;
        this.copyCodeView.setTag(null);
        this.copiedMessage.setTag(null);
        this.actionView.setTag(null);
        this.transactionIdText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Ids 3, 1 and 2 are the sourceId values that onClick switches on: 3 runs the close
        // callback, while 1 and 2 run the copy callback.
        this.actionClickListener = new ClickListener(this, 3);
        this.rootClickListener = new ClickListener(this, 1);
        this.copyClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Called for local id 0, the copy-status LiveData; only field id 0 sets bit 1.
     */
    private boolean onChangeEnabledState(androidx.lifecycle.MutableLiveData<Boolean> copyStatus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeEnabledState((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    @Override // br.com.velrerix.databinding.EventTicketPurchaseBilletItemBinding
    public void setTransaction(EventTransactionModel eventTransactionModel) {
        this.transaction = eventTransactionModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override // br.com.velrerix.generated.callback.ClickListener.Listener
    public final void onClick(int sourceId, View view) {
        Function0<Unit> callback;
        if (sourceId == 1) {
            EventTransactionModel eventTransactionModel = this.transaction;
            if (eventTransactionModel != null && (callback = eventTransactionModel.getCopyCode()) != null) {
                callback.invoke();
            }
        } else if (sourceId == 2) {
            EventTransactionModel eventTransactionModel2 = this.transaction;
            if (eventTransactionModel2 != null && (callback = eventTransactionModel2.getCopyCode()) != null) {
                callback.invoke();
            }
        } else if (sourceId == 3) {
            EventTransactionModel eventTransactionBaseModel = this.transaction;
            if (eventTransactionBaseModel != null && (callback = eventTransactionBaseModel.getCloseDialog()) != null) {
                callback.invoke();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        LiveData<Boolean> copyStatus;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventTransactionBaseModel eventTransactionBaseModel = this.transaction;
        String transactionId = null;
        boolean copied = false;
        // 7 is 1 | 2 | 4, so the copy status is re-read when it changes, when a new transaction is
        // set, or after full invalidation.
        long copyStatusDirty = 7 & dirtyFlags;
        if (copyStatusDirty != 0) {
            if (eventTransactionBaseModel != null) {
                copyStatus = eventTransactionBaseModel.getCopyStatus();
            } else {
                copyStatus = null;
            }
            // Registering under local id 0 keeps one observer pointed at the current transaction's
            // LiveData; a null LiveData removes the previous observer.
            updateLiveDataRegistration(0, copyStatus);
            Boolean bool = copyStatus != null ? copyStatus.getValue() : null;
            // safeUnbox turns a null Boolean into false, so the message stays hidden until the
            // LiveData holds true.
            copied = ViewDataBinding.safeUnbox(bool);
            // Example: when only the copy status changed, the flags are 1 and 6 & 1 = 0, so the
            // transaction id is neither read nor written to its view.
            if ((dirtyFlags & 6) != 0 && eventTransactionBaseModel != null) {
                transactionId = eventTransactionBaseModel.getTransactionId();
            }
        }
        // Bit 4 comes only from invalidateAll, so the three listeners are attached once per full
        // invalidation.
        if ((dirtyFlags & 4) != 0) {
            this.copyCodeView.setOnClickListener(this.copyClickListener);
            this.actionView.setOnClickListener(this.actionClickListener);
            this.rootLayout.setOnClickListener(this.rootClickListener);
        }
        if (copyStatusDirty != 0) {
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.copiedMessage, copied);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.transactionIdText, transactionId);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which both masks in executeBindings cover.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
