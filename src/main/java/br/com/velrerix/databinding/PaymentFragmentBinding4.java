/*
 * Abstract binding for a payment screen: a root layout with a bottom sheet, an editable input
 * inside a TextInputLayout, a submit button, a tax text view, a divider and a value-summary
 * container, all tied to a PaymentViewModel. setViewModel is abstract, and the views are public
 * final fields for code that works with them directly.
 */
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

public abstract class PaymentFragmentBinding4 extends ViewDataBinding {

    // fields --------------------------------------------------------------------------------------

    @Bindable
    protected PaymentViewModel mViewModel;

    /**
     * The superclass is set up first and each child view is stored afterwards. The field named
     * textView holds the TextInputLayout, not a plain TextView.
     */
    protected PaymentFragmentBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout rootLayout,
                                      View divider,
                                      ConstraintLayout bottomSheetLayout,
                                      MaterialButton submitButton,
                                      TextInputEditText textInputEditText,
                                      TextInputLayout textView,
                                      TextView feeValueTextView,
                                      TextView textViewTax,
                                      LinearLayout valueSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.bottomSheetLayout = bottomSheetLayout;
        this.submitButton = submitButton;
        this.textInputEditText = textInputEditText;
        this.textView = textView;
        this.textViewTax = textViewTax;
        this.valueSummary = valueSummary;
    }

    /**
     * Null is accepted by the signature, so implementations must handle an absent model.
     */
    public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout bottomSheetLayout;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * The editable field that sits inside the TextInputLayout held in textView.
     */
    @NonNull
    public final TextInputEditText textInputEditText;

    @NonNull
    public final TextInputLayout textView;

    @NonNull
    public final TextView textViewTax;

    /**
     * Container grouping the value summary under the input.
     */
    @NonNull
    public final LinearLayout valueSummary;

}
