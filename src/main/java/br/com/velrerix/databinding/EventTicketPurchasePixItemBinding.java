/*
 * Binds a Pix payment row of a ticket purchase to a transaction model. The amount fills
 * statusText, the model's copy-status LiveData shows or hides descriptionText, and three click
 * listeners route taps back to functions on the model. copyStatus is observed as local field 0, so
 * a new value sets bit 0x1 and reruns only the visibility step. invalidateAll sets 0x4, which
 * every mask includes, so the first pass also attaches the listeners and reads the amount. onClick
 * maps the listener ids to the model's copyCode and closeDialog functions and does nothing while
 * the model or the function is null.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import br.com.velrerix.generated.callback.ClickListener;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.EventTransactionBaseModel;
import br.com.velrerix.presentation.event.model.EventTransactionModel;

import com.google.android.material.button.MaterialButton;

//@formatter:off
public class EventTicketPurchasePixItemBinding extends EventTransactionItemBinding4 implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven views are found only by id, in slots 5 to 11, out of twelve slots in total.
        sViewsWithIds.put(R.id.event_ticket_purchase_with_pix_item_content, 5);
        sViewsWithIds.put(R.id.event_ticket_purchase_with_pix_item_title, 6);
        sViewsWithIds.put(R.id.event_ticket_purchase_with_pix_item_subtitle, 7);
        sViewsWithIds.put(R.id.event_ticket_purchase_with_pix_item_code_content, 8);
        sViewsWithIds.put(R.id.event_ticket_purchase_with_pix_item_confirmation_info, 9);
        sViewsWithIds.put(R.id.event_ticket_purchase_pix_item_info_icon, 10);
        sViewsWithIds.put(R.id.event_ticket_purchase_pix_item_info_text, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener copyClickListener;
    @Nullable
    private final android.view.View.OnClickListener payClickListener;
    @Nullable
    private final android.view.View.OnClickListener helpClickListener;
    private long mDirtyFlags = -1L;

    public EventTicketPurchasePixItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EventTicketPurchasePixItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed field, the copy-status LiveData.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[10]
            , (TextView) bindings[11]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[3]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.iconImage.setTag(null);
        this.descriptionText.setTag(null);
        this.actionButton.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.copyClickListener = new ClickListener(this, 2);
        this.payClickListener = new ClickListener(this, 1);
        this.helpClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> isLoading, int fieldId) {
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

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg0) {
        // Ids 1 and 2 both invoke the model's copyCode function, so tapping the row or the icon
        // image has the same effect; id 3 invokes closeDialog.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                EventTransactionModel model = transactionModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.copyCode
                kotlin.jvm.functions.Function0<kotlin.Unit> modelGenerateQrCodeAction = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    modelGenerateQrCodeAction = model.getCopyCode();

                    modelJavaLangObjectNull = (modelGenerateQrCodeAction) != (null);
                    if (modelJavaLangObjectNull) {


                        modelGenerateQrCodeAction.invoke();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                EventTransactionModel model = transactionModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.copyCode
                kotlin.jvm.functions.Function0<kotlin.Unit> modelGenerateQrCodeAction = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    modelGenerateQrCodeAction = model.getCopyCode();

                    modelJavaLangObjectNull = (modelGenerateQrCodeAction) != (null);
                    if (modelJavaLangObjectNull) {


                        modelGenerateQrCodeAction.invoke();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                EventTransactionModel model = transactionModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.closeDialog
                kotlin.jvm.functions.Function0<kotlin.Unit> modelCloseDialog = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    modelCloseDialog = model.getCloseDialog();

                    modelJavaLangObjectNull = (modelCloseDialog) != (null);
                    if (modelJavaLangObjectNull) {


                        modelCloseDialog.invoke();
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
        java.lang.String transactionModelAmount = null;
        LiveData<java.lang.Boolean> isLoading = null;
        boolean isLoadingValue = false;
        java.lang.Boolean isLoadingD = null;
        EventTransactionBaseModel transactionModel = this.transactionModel;


                // 0x7 covers the LiveData change (0x1), 0x2 and a full rebind (0x4), so the
                // LiveData is registered again whenever any of these bits is set.
                if ((dirtyFlags & 0x7L) != 0) {


                        // read transactionModel?.copyStatus
                        isLoading = (transactionModel != null) ? transactionModel.getCopyStatus() : null;
                    updateLiveDataRegistration(0, isLoading);


                        // read transactionModel?.copyStatus.value
                        isLoadingD = (isLoading != null) ? isLoading.getValue() : null;


                        // read transactionModel?.copyStatus.value ?: false
                        isLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(isLoadingD);
                }
                // The amount mask leaves out 0x1, so a copy-status change does not touch the text.
                if ((dirtyFlags & 0x6L) != 0) {

                            if (transactionModel != null) {
                                // read transactionModel.amount
                                transactionModelAmount = transactionModel.getAmount();
                            }
                }
        // The listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconImage.setOnClickListener(this.copyClickListener);
            this.actionButton.setOnClickListener(this.helpClickListener);
            this.rootLayout.setOnClickListener(this.payClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.descriptionText, isLoadingValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, transactionModelAmount);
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


}
//@formatter:ON
