/*
 * Binds one saved credit-card row. The model supplies the masked number, the brand label and image
 * resources, a LiveData selected flag, and select and remove callbacks. Setters and LiveData
 * changes OR bits into dirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views those bits cover. The radio button writes
 * its checked state back into the model's LiveData. Clicks on the card and the remove icon pass
 * the card id to the model's callbacks, which are read at click time.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import br.com.velrerix.domain.model.payment.CreditCard2;
import br.com.velrerix.presentation.paymentnew.model.CreditCardFlagModel;
import br.com.velrerix.presentation.paymentnew.model.CreditCardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CreditCardItemBinding extends PaymentNewCreditCardItemBinding implements br.com.velrerix.generated.callback.ClickListener.ClickHandler {

    // 0x1L: selected state changed, 0x2L: model set, 0x4L: full rebind
    private long dirtyFlags = -1L;

    /**
     * Created with source id 2, which onClick routes to the remove branch; executeBindings
     * attaches it to removeIcon.
     */
    private final View.OnClickListener cardClickListener;
    /**
     * Created with source id 1, which onClick routes to the select branch; executeBindings
     * attaches it to the card view.
     */
    private final View.OnClickListener radioClickListener;
    // writes the radio button's checked state back into the model
    private InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = radioButton.isChecked();
            CreditCardModel modelCard = model;
            // Skips silently when no model or no selected-state LiveData is set, so toggling the
            // radio before setModel leaves no trace in any model.
            if (modelCard != null) {
                MutableLiveData<Boolean> selectedState = modelCard.getSelectedState();

                if (selectedState != null) {
                    selectedState.setValue(checked);
                }
            }
        }
    };

    public CreditCardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps six view slots from the layout; the private constructor casts slots 0 to 5 to the
        // typed fields that the base class exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CreditCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[1]
        );
        // Clears each mapped view's tag; from here on the views are reached only through the
        // fields.
        this.titleText.setTag(null);
        this.card.setTag(null);
        this.brandImage.setTag(null);
        this.numberText.setTag(null);
        this.removeIcon.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        cardClickListener = new br.com.velrerix.generated.callback.ClickListener(this, 2);
        radioClickListener = new br.com.velrerix.generated.callback.ClickListener(this, 1);
        // Narrows the flags to 0x4L, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selected-state LiveData that executeBindings registers; any other
        // index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLiveData(MutableLiveData<Boolean> ModelLiveData, int fieldId) {
        // Only field id 0 counts. The bit makes the next executeBindings re-read the LiveData and
        // reset the radio button.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // dirtyFlags starts at -1L, so the binding reads as pending even before the
            // constructor's invalidateAll narrows it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setModel(CreditCardModel Model) {
        // The field is assigned before the bit is set, so a rebind that runs afterwards reads the
        // new model.
        this.model = Model;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: { // remove icon
                // Each branch re-reads model and checks the model, the callback and the card for
                // null, so a click before binding, or on a model without a card, does nothing.
                CreditCardModel model = this.model;
                if (model != null) {
                    Function1<Integer, Unit> onRemove = model.getOnRemove();
                    if (onRemove != null) {
                        CreditCard2 creditCard = model.getCard();
                        if (creditCard != null) {
                            onRemove.invoke(creditCard.getId());
                        }
                    }
                }

                break;
            }
            case 1: { // card
                CreditCardModel model = this.model;
                if (model != null) {
                    Function1<Integer, Unit> onSelect = model.getOnSelect();
                    if (onSelect != null) {
                        CreditCard2 creditCard = model.getCard();
                        if (creditCard != null) {
                            onSelect.invoke(creditCard.getId());
                        }
                    }
                }

                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while views are
            // being set ORs in a fresh bit for the next pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        int brandImageImageResId = 0;
        int numberTextValue =0;
        boolean radioButtonChecked = false;
        br.com.velrerix.presentation.paymentnew.model.CreditCardModel model = this.model;
        java.lang.String modelMaskedNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelSelectedState = null;
        br.com.velrerix.presentation.paymentnew.model.CreditCardFlagModel modelFlag = null;

        // 0x7L covers every bit, so the selected-state LiveData is re-registered and re-read on
        // any change, including a new model.
        if ((dirtyFlagsLocal & 0x7L) != 0) {

            // Text and image resources depend only on the model. They refresh on a model set
            // (0x2L) or a full rebind (0x4L), but not on a selected-state change alone.
            if((dirtyFlagsLocal & 0x6L) != 0) {

                if (model != null) {
                    modelFlag = model.getFlag();
                    modelMaskedNumber = model.getMaskedNumber();
                }

                    // Without a flag model, both resource ids stay 0 and are passed to the
                    // adapters as 0.
                    if (modelFlag != null) {
                        numberTextValue = modelFlag.getLabelResId();
                        brandImageImageResId = modelFlag.getImageResId();
                    }
            }

                if(model  != null){
                    modelSelectedState = model.getSelectedState();
                }
                // Registers the LiveData as local field 0 so its changes reach onFieldChange;
                // passing null drops any earlier registration.
                updateLiveDataRegistration(0, modelSelectedState);

                // A missing LiveData or a null value unboxes to false and leaves the radio
                // unchecked; a value of true checks it.
                radioButtonChecked = ViewDataBinding.safeUnbox((modelSelectedState != null) ? modelSelectedState.getValue() : null);
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, modelMaskedNumber);
            br.com.velrerix.presentation.binding.BindingAdapters.setImageResource(brandImage, brandImageImageResId);
            br.com.velrerix.presentation.binding.BindingAdapters.setTextResource(numberText, numberTextValue);
        }
        // Listeners are attached only on a full rebind; they read model at click time, so a model
        // change does not need them again.
        if ((dirtyFlagsLocal & 0x4L) != 0) {

            this.card.setOnClickListener(radioClickListener);
            this.removeIcon.setOnClickListener(cardClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(radioButton, null, checkedChangeListener);
        }
        if ((dirtyFlagsLocal & 0x7L) != 0) {

            // Runs on every pass, after the listeners of a full rebind are in place.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, radioButtonChecked);
        }
    }

    private  static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
}
