/*
 * Binds a labelled text field to a DateFieldModel in both directions. The model's label fills the
 * text view, its textValue ObservableField fills the edit text, and its maxLength LiveData is
 * applied to the input layout, with the last two observed in local slots 0 and 1. Edits flow back
 * through inverseListener into textValue, which marks bit 0x1 and rebinds the text. With a null
 * model, the label, the text and the max length are all bound as null.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.presentation.event.model.DateFieldModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TextInputBinding extends EventTicketPurchaseInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // All four views are found through binding tags: the root at 0, the label at 1, the input
        // layout at 2 and the edit text at 3.
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    private final AppCompatTextView textView;


    @Override
    public void setModel(DateFieldModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xc, 0xd and 0xe, so a new model refreshes the label and
            // moves both registrations onto the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public TextInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two local slots: 0 for the textValue ObservableField and 1 for the maxLength
        // LiveData.
        super(bindingComponent, root, 2
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            );
        this.textInput.setTag(null);
        this.textInputLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // invalidateAll narrows the all-ones initial flags to 0x8, which matches every mask in
        // executeBindings, so the first pass binds the label, the text, the max length and the
        // text watcher.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds an Observable registered by updateRegistration and slot 1 a
                // LiveData registered by updateLiveDataRegistration, so the casts must match those
                // calls.
                return onChangeModelTextValue((ObservableField) object, fieldId);
            case 1 :
                return onChangeModelMaxLength((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTextValue(ObservableField<String> ModelTextValue, int fieldId) {
        // Field id 0 means the whole value changed. Any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMaxLength(LiveData<Integer> ModelMaxLength, int fieldId) {
        if (fieldId == 0) {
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
        String hintLabel = null;
        String modelTextValueGet = null;
        Integer modelMaxLengthValue = null;
        LiveData<Integer> modelMaxLength = null;
        ObservableField<String> modelTextValue = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateFieldModel model = mModel;
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                    hintLabel = model.getLabel();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        modelTextValue = model.getTextValue();
                    }
                    // Passing null unregisters whatever field slot 0 observed before, so an old
                    // model's text no longer triggers rebinds.
                    updateRegistration(0, modelTextValue);
                    if (modelTextValue != null) {
                        modelTextValueGet = modelTextValue.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        modelMaxLength = model.getMaxLength();
                    }
                    updateLiveDataRegistration(1, modelMaxLength);
                    if (modelMaxLength != null) {
                        modelMaxLengthValue = modelMaxLength.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the write-back from inverseListener followed by this rebind does not loop.
            TextViewBindingAdapter.setText(this.textInput, modelTextValueGet);
        }
        // The watcher is attached only on the initial bind, and after the setText above, so
        // filling in the starting text does not fire inverseListener.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, inverseListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null LiveData or an unset value passes null to setMaxLength.
            BindingAdapters.setMaxLength(this.textInputLayout, modelMaxLengthValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.textView, hintLabel);
        }
    }
    // Writes the edited text back into model.textValue
    private InverseBindingListener inverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the text watcher after each edit and skips the write when the model or its
            // textValue is null. The set then reaches onChangeModelTextValue, so each edit also
            // schedules a rebind of the text.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textInput);
            DateFieldModel model = mModel;
            if (model != null) {
                ObservableField<String> modelTextValue = model.getTextValue();
                if (modelTextValue != null) {
                    modelTextValue.set(callbackArg_0);
                }
            }
        }
    };
    // bit 0: model.textValue, bit 1: model.maxLength, bit 2: model, bit 3: initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
