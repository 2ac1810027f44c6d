package br.com.velrerix.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.base.components.CreditCardView;
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the payment form; many inflated views are accepted but kept only as constructor
 * arguments.
 */
public abstract class PaymentFragmentBinding3
  extends ViewDataBinding
{
  public final MaterialButton payButton;
  public final LinearLayout cardContainer;
  public final MaterialButton creditButton;
  public final MaterialButton pixButton;
  public final LinearLayout boletoContainer;
  public final CreditCardView creditCardView;
  public final LinearLayoutCompat installmentsLayout;
  public final LinearLayoutCompat addressLayout;
  public final MaterialButton installmentButton;
  public final MaterialButton cancelButton;
  public final MaterialButton confirmButton;
  public final AppCompatImageView cardBrandIcon1;
  public final AppCompatImageView cardBrandIcon2;
  public final AppCompatImageView cardBrandIcon3;
  public final TextInputEditText cardNumberInput;
  public final TextInputEditText cardNameInput;
  public final TextInputLayout cardNumberLayout;
  public final TextInputLayout cardNameLayout;
  public final LinearLayoutCompat cardFormLayout;
  public final AutoCompleteTextView installmentsDropdown;
  public final RecyclerView paymentMethodsList;
  public final ConstraintLayout summaryLayout;
  public final TextView totalView;
  public final ConstraintLayout couponLayout;
  public final ConstraintLayout discountLayout;
  public final MaterialButton applyCouponButton;
  public final ConstraintLayout pixLayout;
  public final ConstraintLayout boletoLayout;
  public final RadioButton newCardRadio;
  public final RadioButton creditRadio;
  public final RadioButton pixRadio;
  public final RadioButton boletoRadio;
  public final RadioButton installmentRadio;
  public final RadioButton savedCardRadio;
  public final ConstraintLayout paymentOptionsLayout;
  public final AppCompatTextView headerView;
  public final TextView errorView;
  protected PaymentViewModel viewModel;
  
  /**
   * Argument order follows the generated layout order, not the field order; the scroll view,
   * several text views, the third input layout, the fourth image view and both radio groups are
   * dropped.
   */
  protected PaymentFragmentBinding3(Object paramObject, View paramView, int paramInt, MaterialButton paramMaterialButton1, LinearLayout paramLinearLayout1, NestedScrollView paramNestedScrollView, MaterialButton paramMaterialButton2, MaterialButton paramMaterialButton3, LinearLayout paramLinearLayout2, CreditCardView paramCreditCardView, LinearLayoutCompat paramLinearLayoutCompat1, LinearLayoutCompat paramLinearLayoutCompat2, TextView paramTextView1, TextView paramTextView2, MaterialButton paramMaterialButton4, MaterialButton paramMaterialButton5, MaterialButton paramMaterialButton6, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatImageView paramAppCompatImageView3, TextInputEditText paramTextInputEditText1, TextInputEditText paramTextInputEditText2, TextInputLayout paramTextInputLayout1, TextInputLayout paramTextInputLayout2, LinearLayoutCompat paramLinearLayoutCompat3, AutoCompleteTextView paramAutoCompleteTextView, TextView paramTextView3, TextInputLayout paramTextInputLayout3, TextView paramTextView4, RecyclerView paramRecyclerView, AppCompatImageView paramAppCompatImageView4, ConstraintLayout paramConstraintLayout1, TextView paramTextView5, TextView paramTextView6, ConstraintLayout paramConstraintLayout2, TextView paramTextView7, ConstraintLayout paramConstraintLayout3, AppCompatTextView paramAppCompatTextView1, MaterialButton paramMaterialButton7, ConstraintLayout paramConstraintLayout4, ConstraintLayout paramConstraintLayout5, RadioButton paramRadioButton1, TextView paramTextView8, RadioButton paramRadioButton2, RadioGroup paramRadioGroup1, RadioButton paramRadioButton3, RadioButton paramRadioButton4, TextView paramTextView9, RadioButton paramRadioButton5, RadioGroup paramRadioGroup2, RadioButton paramRadioButton6, ConstraintLayout paramConstraintLayout6, TextView paramTextView10, AppCompatTextView paramAppCompatTextView2, TextView paramTextView11, TextView paramTextView12, AppCompatTextView paramAppCompatTextView3)
  {
    super(paramObject, paramView, paramInt);
    this.payButton = paramMaterialButton1;
    this.cardContainer = paramLinearLayout1;
    this.creditButton = paramMaterialButton2;
    this.pixButton = paramMaterialButton3;
    this.boletoContainer = paramLinearLayout2;
    this.creditCardView = paramCreditCardView;
    this.installmentsLayout = paramLinearLayoutCompat1;
    this.addressLayout = paramLinearLayoutCompat2;
    this.installmentButton = paramMaterialButton4;
    this.cancelButton = paramMaterialButton5;
    this.confirmButton = paramMaterialButton6;
    // Three brand icons are kept; the fourth image argument is skipped.
    this.cardBrandIcon1 = paramAppCompatImageView1;
    this.cardBrandIcon2 = paramAppCompatImageView2;
    this.cardBrandIcon3 = paramAppCompatImageView3;
    this.cardNumberInput = paramTextInputEditText1;
    this.cardNameInput = paramTextInputEditText2;
    this.cardNumberLayout = paramTextInputLayout1;
    this.cardNameLayout = paramTextInputLayout2;
    this.cardFormLayout = paramLinearLayoutCompat3;
    this.installmentsDropdown = paramAutoCompleteTextView;
    this.paymentMethodsList = paramRecyclerView;
    this.summaryLayout = paramConstraintLayout1;
    // totalView is the sixth text view argument; the five before it are not stored.
    this.totalView = paramTextView6;
    this.couponLayout = paramConstraintLayout2;
    // The third constraint layout becomes discountLayout; the second is the coupon layout.
    this.discountLayout = paramConstraintLayout3;
    this.applyCouponButton = paramMaterialButton7;
    this.pixLayout = paramConstraintLayout4;
    this.boletoLayout = paramConstraintLayout5;
    // Radio buttons 2 to 6 fill the method fields in order; the first is assigned last as
    // newCardRadio.
    this.creditRadio = paramRadioButton2;
    this.pixRadio = paramRadioButton3;
    this.boletoRadio = paramRadioButton4;
    this.installmentRadio = paramRadioButton5;
    this.savedCardRadio = paramRadioButton6;
    this.newCardRadio = paramRadioButton1;
    this.paymentOptionsLayout = paramConstraintLayout6;
    // The error text is the tenth text view and the header the third AppCompat text view; others
    // in between are dropped.
    this.errorView = paramTextView10;
    this.headerView = paramAppCompatTextView3;
  }
  
  /**
   * Setting the view model schedules a rebind of the whole form.
   */
  public abstract void setViewModel(PaymentViewModel paramPaymentViewModel);
}
