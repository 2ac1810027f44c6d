/*
 * Abstract data-binding base for the donation screen. It stores the views that callers need as
 * final fields and declares the DonationViewModel setter for a concrete subclass to implement. The
 * constructor takes many more views than it keeps, so subclasses must pass every argument in
 * exactly the declared order.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.donation.options.DonationViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DonationFragmentBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ImageView iconImage;

    public final MaterialButton primaryButton;

    /**
     * ConstraintLayout Group: changing its visibility applies to every view the group references
     * in the layout, so code can show or hide a whole section through this one field.
     */
    public final Group primaryGroup;

    public final TextInputEditText valueInput;

    public final TextInputLayout valueInputLayout;

    public final MaterialButton secondaryButton;

    public final PowerfulRecyclerView optionsList;

    public final Group optionsGroup;

    public final TextView descriptionText;

    public final TextView summaryText;

    public final MaterialButton confirmButton;

    public final AutoCompleteTextView currencyDropdown;

    public final Group currencyGroup;

    public final TextView installmentsText;

    public final LinearLayout summaryLayout;

    public final Group paymentGroup;

    public final RadioGroup paymentRadioGroup;

    public final Group installmentsGroup;

    public final RadioGroup installmentsRadioGroup;

    @Bindable
    protected DonationViewModel viewModel;

    /**
     * Views are matched by position, and many neighbouring parameters share a type (TextView,
     * MaterialButton, RadioButton, Group). A swapped argument still compiles but silently binds
     * the wrong view. These parameters are accepted but never stored: extraText,
     * confirmButtonBarrier, currencyText, currencyInputLayout, creditCardRadio,
     * surchargeAdvanceText, surchargePostDatedText, paymentHeaderText, oneOffRadio,
     * recurringRadio, pixRadio, boletoRadio, paymentLayout, scrollView, saveSelectedPaymentText
     * and savedCardRadio.
     */
    protected DonationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, ImageView iconImage, MaterialButton primaryButton, Group primaryGroup, TextInputEditText valueInput, TextInputLayout valueInputLayout, MaterialButton secondaryButton, PowerfulRecyclerView optionsList, Group optionsGroup, TextView descriptionText, TextView summaryText, TextView extraText, MaterialButton confirmButton, Barrier confirmButtonBarrier, AutoCompleteTextView currencyDropdown, TextView currencyText, TextInputLayout currencyInputLayout, Group currencyGroup, RadioButton creditCardRadio, TextView installmentsHeaderText, LinearLayout summaryLayout, TextView surchargeAdvanceText, TextView surchargePostDatedText, Group paymentGroup, TextView paymentHeaderText, RadioGroup paymentRadioGroup, RadioButton oneOffRadio, RadioButton recurringRadio, Group installmentsGroup, RadioGroup installmentsRadioGroup, RadioButton pixRadio, RadioButton boletoRadio, ConstraintLayout paymentLayout, NestedScrollView scrollView, TextView saveSelectedPaymentText, RadioButton savedCardRadio
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.primaryButton = primaryButton;
        this.primaryGroup = primaryGroup;
        this.valueInput = valueInput;
        this.valueInputLayout = valueInputLayout;
        this.secondaryButton = secondaryButton;
        this.optionsList = optionsList;
        this.optionsGroup = optionsGroup;
        this.descriptionText = descriptionText;
        this.summaryText = summaryText;
        this.confirmButton = confirmButton;
        this.currencyDropdown = currencyDropdown;
        this.currencyGroup = currencyGroup;
        // The installmentsText field is filled from the installmentsHeaderText parameter. The
        // field name differs from the parameter name.
        this.installmentsText = installmentsHeaderText;
        this.summaryLayout = summaryLayout;
        this.paymentGroup = paymentGroup;
        this.paymentRadioGroup = paymentRadioGroup;
        this.installmentsGroup = installmentsGroup;
        this.installmentsRadioGroup = installmentsRadioGroup;
    }

    /**
     * The subclass decides how the stored view model is applied to the views. This class only
     * declares the contract.
     */
    public abstract void setViewModel(@Nullable DonationViewModel viewModel);

}
