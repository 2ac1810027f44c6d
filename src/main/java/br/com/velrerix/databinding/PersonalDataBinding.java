/*
 * Binds a phone field model to a labelled phone input. The model's label feeds a text view, its
 * text value is bound both ways with the edit text, and its country code LiveData feeds the input
 * layout. setTicketInfo, and changes to the observed text field or country code, each set a dirty
 * bit. executeBindings copies and clears the bits, then re-reads and rewrites only the pieces
 * whose masks match. Text the user types flows back through the text watcher into the model's
 * observable text field.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import br.com.velrerix.presentation.binding.BindingAdapters;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.event.model.PhoneFieldModel;

public class PersonalDataBinding extends InternationalPhoneFieldBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatTextView phoneLabel;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The country code picker has no binding tag, so it is found by id at index 4; the tagged
        // views take indices 0 to 3.
        sViewsWithIds.put(R.id.personal_data_ccp_phone, 4);
    }

    public PersonalDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonalDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local field ids: 0 for the observable text value and 1 for the country code
        // LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.hbb20.CountryCodePicker) bindings[4]
            );
        this.mDirtyFlags = -1L;
        this.phoneEditText.setTag(null);
        this.phoneLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.phoneLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit layout: 0x1 means the text value changed, 0x2 the country code changed, 0x4 the
            // model was replaced, and 0x8 a full refresh.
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
                return onChangePhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePhoneCountryCode((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneNumber(androidx.databinding.ObservableField<java.lang.String> PhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneCountryCode(androidx.lifecycle.LiveData<java.lang.Integer> PhoneCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setTicketInfo(PhoneFieldModel TicketInfo) {
        this.ticketInfo = TicketInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<java.lang.String> ticketInfoTextValue = null;
        java.lang.Integer ticketInfoPhoneCountryCodeGetValue = null;
        LiveData<java.lang.Integer> ticketInfoPhoneCountryCode = null;
        java.lang.String ticketInfoGetTextValueGet = null;
        java.lang.String ticketInfoLabel = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneFieldModel ticketInfo = this.ticketInfo;
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xc: the label is not observed, so it is re-read only when the model is
            // replaced or on a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {
                if (ticketInfo != null) {
                    ticketInfoLabel = ticketInfo.getLabel();
                }
            }
            // Mask 0xd: the text is re-read when the text field fires, when the model changes, or
            // on a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                if (ticketInfo != null) {
                    ticketInfoTextValue = ticketInfo.getTextValue();
                }
                // Registered under local field 0, so later set() calls on this field arrive
                // through onChangePhoneNumber as bit 0x1.
                updateRegistration(0, ticketInfoTextValue);


                if (ticketInfoTextValue != null) {
                    ticketInfoGetTextValueGet = ticketInfoTextValue.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (ticketInfo != null) {
                    ticketInfoPhoneCountryCode = ticketInfo.getPhoneCountryCode();
                }
                // Example: when the country code LiveData emits, only 0x2 is set. 0x2 & 0xe is
                // non-zero, so the code is pushed to the layout, while 0x2 & 0xd and 0x2 & 0xc are
                // zero, so the text and label are left alone.
                updateLiveDataRegistration(1, ticketInfoPhoneCountryCode);


                if (ticketInfoPhoneCountryCode != null) {
                    ticketInfoPhoneCountryCodeGetValue = ticketInfoPhoneCountryCode.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.phoneEditText, ticketInfoGetTextValueGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on a full refresh. The three nulls leave the before, on
            // and after callbacks unset, so phoneTextWatcher is the only change hook.
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, phoneTextWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setPhoneCountryCode(this.phoneLayout, ticketInfoPhoneCountryCodeGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.phoneLabel, ticketInfoLabel);
        }
    }
    // Writes the edited phone text back into ticketInfo.textValue
    private InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The edit text's current content is read first, then written to the model only when
            // both the model and its text field exist; otherwise the edit is dropped.
            java.lang.String textValueGet = TextViewBindingAdapter.getTextString(phoneEditText);
            PhoneFieldModel ticketInfo = PersonalDataBinding.this.ticketInfo;
            boolean ticketInfoJavaLangObjectNull = (ticketInfo) != (null);
            if (ticketInfoJavaLangObjectNull) {
                // When the value differs, setting the field notifies its observers. That marks bit
                // 0x1 and schedules a rebind that writes the text back to the edit text.
                ObservableField<java.lang.String> ticketInfoPhoneNumber = ticketInfo.getTextValue();

                boolean ticketInfoPhoneNumberJavaLangObjectNull = (ticketInfoPhoneNumber) != (null);
                if (ticketInfoPhoneNumberJavaLangObjectNull) {
                    ticketInfoPhoneNumber.set(textValueGet);
                }
            }
        }
    };
}
