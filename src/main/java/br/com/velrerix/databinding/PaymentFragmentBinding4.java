package br.com.velrerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the payment screen, driven by a payment view model.
 */
public abstract class PaymentFragmentBinding4 extends ViewDataBinding {

    // fields --------------------------------------------------------------------------------------

    @Bindable
    protected PaymentViewModel mViewModel;

    protected PaymentFragmentBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout amountContainer,
                                      View amountContainerDivider,
                                      ConstraintLayout bottomSheetLayout,
                                      MaterialButton confirmButton,
                                      TextInputEditText editTextTextPersonName2,
                                      TextInputLayout editTextTextPersonName6,
                                      TextView feeValueTextView,
                                      TextView itemAvailabilityTextView,
                                      LinearLayout valueContainer) {
        // The feeValueTextView argument is accepted but never stored, so no field exposes it.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountContainer = amountContainer;
        this.amountContainerDivider = amountContainerDivider;
        this.bottomSheetLayout = bottomSheetLayout;
        this.confirmButton = confirmButton;
        this.editTextTextPersonName2 = editTextTextPersonName2;
        this.editTextTextPersonName6 = editTextTextPersonName6;
        this.itemAvailabilityTextView = itemAvailabilityTextView;
        this.valueContainer = valueContainer;
    }

    /**
     * A null view model is allowed.
     */
    public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

    @NonNull
    public final ConstraintLayout amountContainer;

    @NonNull
    public final View amountContainerDivider;

    @NonNull
    public final ConstraintLayout bottomSheetLayout;

    @NonNull
    public final MaterialButton confirmButton;

    /**
     * Field names keep the view ids as they are in the layout, so renaming them means renaming the
     * ids as well.
     */
    @NonNull
    public final TextInputEditText editTextTextPersonName2;

    @NonNull
    public final TextInputLayout editTextTextPersonName6;

    @NonNull
    public final TextView itemAvailabilityTextView;

    @NonNull
    public final LinearLayout valueContainer;

}
