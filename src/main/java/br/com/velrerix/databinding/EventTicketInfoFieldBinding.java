/*
 * Binds an upload field model to a row with a title, a file name, a value from an integer LiveData
 * and a set of views whose visibility depends on a response status. setFileModel sets bit 0x8.
 * Each of three observed LiveData values (integer, file name, response) sets its own bit, 0x1, 0x2
 * or 0x4, when it changes. invalidateAll sets 0x10. executeBindings re-registers and reads only
 * the sources whose own bit, the model bit or the full-rebind bit is set, and updates only the
 * views tied to those bits; taps on the row and on the action icon go through onClick.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EventTicketInfoFieldBinding extends EventTicketPurchaseInfoFieldsUploadViewBinding implements br.com.velrerix.generated.callback.ClickListener.ClickHandler  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the format text view is looked up by id, into slot 11. Slots 0 to 10 are filled
        // from the layout's tagged views.
        sViewsWithIds.put(br.com.velrerix.ministerionovosrumos.R.id.event_ticket_purchase_info_fields_upload_format_text, 11);
    }
    // dirty bits of pending bindings; -1 until the first rebind
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    private final androidx.appcompat.widget.AppCompatTextView valueText;
    private final android.widget.LinearLayout fieldLayout;
    private final androidx.appcompat.widget.AppCompatImageView iconView;
    private final androidx.appcompat.widget.AppCompatTextView labelText;
    private final androidx.appcompat.widget.AppCompatTextView errorText;
    private final androidx.appcompat.widget.AppCompatImageView actionIcon;
    private final androidx.appcompat.widget.AppCompatImageView statusIcon;
    private final androidx.appcompat.widget.AppCompatTextView hintText;
    private final androidx.appcompat.widget.AppCompatTextView messageText;

    // click listeners
    private final android.view.View.OnClickListener deleteClickListener;
    private final android.view.View.OnClickListener uploadClickListener;

    @SuppressWarnings("unchecked")
    public EventTicketInfoFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    
    @SuppressWarnings("unchecked")
    private EventTicketInfoFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three LiveData ids 0, 1 and 2 in
        // onFieldChange. Slot 11 is handed to the parent class.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.valueText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.valueText.setTag(null);
        this.fieldLayout = (android.widget.LinearLayout) bindings[2];
        this.fieldLayout.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.iconView.setTag(null);
        this.labelText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.labelText.setTag(null);
        this.errorText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.errorText.setTag(null);
        this.actionIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.actionIcon.setTag(null);
        this.statusIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.statusIcon.setTag(null);
        this.hintText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.hintText.setTag(null);
        this.messageText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        this.deleteClickListener = new br.com.velrerix.generated.callback.ClickListener(this, 2);
        this.uploadClickListener = new br.com.velrerix.generated.callback.ClickListener(this, 1);
        // Sets only the full-rebind bit 0x10. Every mask below includes that bit, so the first
        // pass sets all the views and attaches the listeners.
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
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the first argument of one updateLiveDataRegistration call in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLiveText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLiveStatus((androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveCount(androidx.lifecycle.LiveData<java.lang.Integer> LiveCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bit 0x1 selects the integer block (mask 0x19) and no other.
                synchronized(this) { mDirtyFlags |= 0x1L; }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveText(androidx.lifecycle.LiveData<java.lang.String> LiveText, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bit 0x2 selects the file-name block (mask 0x1a).
                synchronized(this) { mDirtyFlags |= 0x2L; }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveStatus(androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource> LiveStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bit 0x4 selects the status block (mask 0x1c), which drives seven visibility
                // calls.
                synchronized(this) { mDirtyFlags |= 0x4L; }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFileModel(br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel FileModel) {
        // Bit 0x8 is in every model-dependent mask, so a new model rereads the title and
        // re-registers all three LiveData sources.
        mFileModel = FileModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // fileModel != null
                boolean fileModelJavaLangObjectNull = false;
                // fileModel
                br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel fileModel = mFileModel;


                fileModelJavaLangObjectNull = (fileModel) != (null);
                if (fileModelJavaLangObjectNull) {



                    // The delete tap comes from the action icon, which gets true for visibility
                    // only when the status is SUCCESS.
                    fileModel.clearResponse();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fileModel != null
                boolean fileModelJavaLangObjectNull = false;
                // fileModel.getOpenFileOptionsFunc() != null
                boolean fileModelOnUploadClickJavaLangObjectNull = false;
                // fileModel
                br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel fileModel = mFileModel;
                // fileModel.getOpenFileOptionsFunc()
                kotlin.jvm.functions.Function1<br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel, kotlin.Unit> fileModelOnUploadClick = null;


                fileModelJavaLangObjectNull = (fileModel) != (null);
                if (fileModelJavaLangObjectNull) {


                    // The upload tap comes from the field row. The model's stored function, when
                    // it is not null, is called with the model itself.
                    fileModelOnUploadClick = fileModel.getOpenFileOptionsFunc();

                    fileModelOnUploadClickJavaLangObjectNull = (fileModelOnUploadClick) != (null);
                    if (fileModelOnUploadClickJavaLangObjectNull) {


                        fileModelOnUploadClick.invoke(fileModel);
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
            // Snapshot and clear under the lock; bits set by LiveData or setFileModel during this
            // pass stay set for the next one.
            mDirtyFlags = 0;
        }
        br.com.velrerix.presentation.event.model.EventTicketInfoFieldFileModel fileModel = mFileModel;
        androidx.lifecycle.LiveData<java.lang.Integer> liveCount = null;
        androidx.lifecycle.LiveData<java.lang.String> liveText = null;
        androidx.lifecycle.LiveData<br.com.velrerix.presentation.model.Resource> liveStatus = null;
        java.lang.String textViewText3 = null;
        java.lang.Integer liveCountD = null;
        boolean liveCountDJavaLangObjectNull = false;
        java.lang.String textViewText1 = null;
        br.com.velrerix.presentation.model.Resource liveStatusD = null;
        br.com.velrerix.presentation.model.Status liveStatusDGetStatus = null;
        boolean visibleToBeVisibleError = false;
        boolean visibleToBeVisibleErrorToVisibleInverseToGone = false;
        boolean visibleToBeVisibleSuccessInverse = false;
        boolean visibleToBeVisibleSuccess = false;
        boolean visibleToBeVisibleErrorToVisible = false;

        // 0x18 is the model or full-rebind bit; adding 0x1, 0x2 or 0x4 brings in that LiveData's
        // own bit. 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The title needs no observer; it is read again only on a model change or a full
            // rebind.
            if ((dirtyFlags & 0x18L) != 0) {
                if (fileModel != null) {
                    // read fileModel.title
                    textViewText3 = fileModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (fileModel != null) {
                    // read fileModel.errorMessageLiveData
                    liveCount = fileModel.getErrorMessageLiveData();
                }

                // This is called even with a null LiveData, so the observer under id 0 follows the
                // current model's source rather than an earlier one.
                updateLiveDataRegistration(0, liveCount);

                if (liveCount != null) {
                    liveCountD = liveCount.getValue();
                }

                // True only when a value is present. A missing model, a missing LiveData or an
                // unset value all give false.
                liveCountDJavaLangObjectNull = (liveCountD) != (null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (fileModel != null) {
                    // read fileModel.fileName
                    liveText = fileModel.getFileName();
                }

                // Registration id 1 matches onChangeLiveText, which sets bit 0x2.
                updateLiveDataRegistration(1, liveText);

                if (liveText != null) {
                    textViewText1 = liveText.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (fileModel != null) {
                    // read fileModel.response
                    liveStatus = fileModel.getResponse();
                }

                updateLiveDataRegistration(2, liveStatus);

                if (liveStatus != null) {
                    // With no model, no LiveData or no value, the status stays null and every
                    // equality check below treats it as a status of its own.
                    liveStatusD = liveStatus.getValue();
                }

                if (liveStatusD != null) {
                    liveStatusDGetStatus = liveStatusD.getStatus();
                }

                visibleToBeVisibleError = ((liveStatusDGetStatus) == (br.com.velrerix.presentation.model.Status.ERROR));
                visibleToBeVisibleErrorToVisibleInverseToGone = ((liveStatusDGetStatus) == (br.com.velrerix.presentation.model.Status.LOADING));
                visibleToBeVisibleSuccessInverse = ((liveStatusDGetStatus) != (br.com.velrerix.presentation.model.Status.SUCCESS));
                visibleToBeVisibleSuccess = ((liveStatusDGetStatus) == (br.com.velrerix.presentation.model.Status.SUCCESS));
                // Picks one of two local-only bits: 0x40 when the status is not SUCCESS (null
                // included), 0x20 when it is. These bits live only in the local copy and are not
                // written to mDirtyFlags.
                if (visibleToBeVisibleSuccessInverse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // true only when the status is neither SUCCESS nor LOADING
        if ((dirtyFlags & 0x40L) != 0) {
                // Trace: ERROR, EMPTY_RESPONSE or null gives true; LOADING gives false.
                visibleToBeVisibleErrorToVisible = ((liveStatusDGetStatus) != (br.com.velrerix.presentation.model.Status.LOADING));
        }
        // SUCCESS, or a pass with none of the status-related bits, leaves the icon and label flag
        // false.
        if (((dirtyFlags & 0x1cL) == 0) || !visibleToBeVisibleSuccessInverse) {
                visibleToBeVisibleErrorToVisible = false;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textViewText3);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: a value of 3 passes true and 3; a null value passes false and null.
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.valueText, liveCountDJavaLangObjectNull);
            br.com.velrerix.presentation.binding.BindingAdapters.setCount(this.valueText, liveCountD);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full rebind. They read the model when tapped, so a
            // model change needs no reattach.
            this.fieldLayout.setOnClickListener(this.uploadClickListener);
            this.actionIcon.setOnClickListener(this.deleteClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Per status: any status other than SUCCESS and LOADING, null included, gives true to
            // iconView and labelText; SUCCESS gives true to errorText and actionIcon; LOADING
            // gives true to statusIcon and hintText; ERROR also gives true to messageText.
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.iconView, visibleToBeVisibleErrorToVisible);
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.labelText, visibleToBeVisibleErrorToVisible);
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.errorText, visibleToBeVisibleSuccess);
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.actionIcon, visibleToBeVisibleSuccess);
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.statusIcon, visibleToBeVisibleErrorToVisibleInverseToGone);
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.hintText, visibleToBeVisibleErrorToVisibleInverseToGone);
            br.com.velrerix.presentation.binding.BindingAdapters.setVisible(this.messageText, visibleToBeVisibleError);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // errorText gets the file-name LiveData value as its text, while its visibility
            // follows SUCCESS above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, textViewText1);
        }
    }
}
