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
  public final MaterialButton paymentButton;
  public final LinearLayout cardContainer;
  public final MaterialButton paymentSecondaryButton;
  public final MaterialButton pixButton;
  public final LinearLayout boletoContainer;
  public final CreditCardView creditCardView;
  public final LinearLayoutCompat paymentOptionBilletContent;
  public final LinearLayoutCompat paymentOptionPixContent;
  public final MaterialButton paymentOptionBilletButton;
  public final MaterialButton paymentOptionCreditCardButton;
  public final MaterialButton paymentOptionPixButton;
  public final AppCompatImageView paymentOptionBilletIcon;
  public final AppCompatImageView paymentOptionCreditCardIcon;
  public final AppCompatImageView paymentOptionPixIcon;
  public final TextInputEditText paymentOptionBilletInput;
  public final TextInputEditText paymentOptionPixInput;
  public final TextInputLayout paymentOptionBilletInputLayout;
  public final TextInputLayout paymentOptionPixInputLayout;
  public final LinearLayoutCompat paymentOptionCreditCardSelection;
  public final AutoCompleteTextView paymentOptionCreditCardSelectionInstallmentInput;
  public final RecyclerView paymentOptionCreditCardSelectionList;
  public final ConstraintLayout paymentOptionPixInfoContent;
  public final TextView paymentOptionsDonationValue;
  public final ConstraintLayout paymentOptionsDonationValueContent;
  public final ConstraintLayout paymentOptionsMultipleContent;
  public final MaterialButton paymentOptionsButton;
  public final ConstraintLayout paymentOptionsRecurrenceContent;
  public final ConstraintLayout paymentOptionsRecurrenceDayContent;
  public final RadioButton paymentOptionsRecurrenceDayFourth;
  public final RadioButton paymentOptionsRecurrenceDayFirst;
  public final RadioButton paymentOptionsRecurrenceDaySecond;
  public final RadioButton paymentOptionsRecurrenceDayThird;
  public final RadioButton paymentOptionsRecurrenceMonthly;
  public final RadioButton paymentOptionsRecurrenceUnique;
  public final ConstraintLayout paymentOptionsSoloContent;
  public final AppCompatTextView paymentOptionCreditCardInstallmentInfo;
  public final TextView paymentDonationTypeName;
  protected PaymentViewModel mViewModel;
  
  /**
   * Argument order follows the generated layout order, not the field order; the scroll view,
   * several text views, the third input layout, the fourth image view and both radio groups are
   * dropped.
   */
  protected PaymentFragmentBinding3(Object paramObject, View paramView, int paramInt, MaterialButton paramMaterialButton1, LinearLayout paramLinearLayout1, NestedScrollView paramNestedScrollView, MaterialButton paramMaterialButton2, MaterialButton paramMaterialButton3, LinearLayout paramLinearLayout2, CreditCardView paramCreditCardView, LinearLayoutCompat paramLinearLayoutCompat1, LinearLayoutCompat paramLinearLayoutCompat2, TextView paramTextView1, TextView paramTextView2, MaterialButton paramMaterialButton4, MaterialButton paramMaterialButton5, MaterialButton paramMaterialButton6, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatImageView paramAppCompatImageView3, TextInputEditText paramTextInputEditText1, TextInputEditText paramTextInputEditText2, TextInputLayout paramTextInputLayout1, TextInputLayout paramTextInputLayout2, LinearLayoutCompat paramLinearLayoutCompat3, AutoCompleteTextView paramAutoCompleteTextView, TextView paramTextView3, TextInputLayout paramTextInputLayout3, TextView paramTextView4, RecyclerView paramRecyclerView, AppCompatImageView paramAppCompatImageView4, ConstraintLayout paramConstraintLayout1, TextView paramTextView5, TextView paramTextView6, ConstraintLayout paramConstraintLayout2, TextView paramTextView7, ConstraintLayout paramConstraintLayout3, AppCompatTextView paramAppCompatTextView1, MaterialButton paramMaterialButton7, ConstraintLayout paramConstraintLayout4, ConstraintLayout paramConstraintLayout5, RadioButton paramRadioButton1, TextView paramTextView8, RadioButton paramRadioButton2, RadioGroup paramRadioGroup1, RadioButton paramRadioButton3, RadioButton paramRadioButton4, TextView paramTextView9, RadioButton paramRadioButton5, RadioGroup paramRadioGroup2, RadioButton paramRadioButton6, ConstraintLayout paramConstraintLayout6, TextView paramTextView10, AppCompatTextView paramAppCompatTextView2, TextView paramTextView11, TextView paramTextView12, AppCompatTextView paramAppCompatTextView3)
  {
    super(paramObject, paramView, paramInt);
    this.paymentButton = paramMaterialButton1;
    this.cardContainer = paramLinearLayout1;
    this.paymentSecondaryButton = paramMaterialButton2;
    this.pixButton = paramMaterialButton3;
    this.boletoContainer = paramLinearLayout2;
    this.creditCardView = paramCreditCardView;
    this.paymentOptionBilletContent = paramLinearLayoutCompat1;
    this.paymentOptionPixContent = paramLinearLayoutCompat2;
    this.paymentOptionBilletButton = paramMaterialButton4;
    this.paymentOptionCreditCardButton = paramMaterialButton5;
    this.paymentOptionPixButton = paramMaterialButton6;
    // Three brand icons are kept; the fourth image argument is skipped.
    this.paymentOptionBilletIcon = paramAppCompatImageView1;
    this.paymentOptionCreditCardIcon = paramAppCompatImageView2;
    this.paymentOptionPixIcon = paramAppCompatImageView3;
    this.paymentOptionBilletInput = paramTextInputEditText1;
    this.paymentOptionPixInput = paramTextInputEditText2;
    this.paymentOptionBilletInputLayout = paramTextInputLayout1;
    this.paymentOptionPixInputLayout = paramTextInputLayout2;
    this.paymentOptionCreditCardSelection = paramLinearLayoutCompat3;
    this.paymentOptionCreditCardSelectionInstallmentInput = paramAutoCompleteTextView;
    this.paymentOptionCreditCardSelectionList = paramRecyclerView;
    this.paymentOptionPixInfoContent = paramConstraintLayout1;
    // paymentOptionsDonationValue is the sixth text view argument; the five before it are not stored.
    this.paymentOptionsDonationValue = paramTextView6;
    this.paymentOptionsDonationValueContent = paramConstraintLayout2;
    // The third constraint layout becomes paymentOptionsMultipleContent; the second is the coupon layout.
    this.paymentOptionsMultipleContent = paramConstraintLayout3;
    this.paymentOptionsButton = paramMaterialButton7;
    this.paymentOptionsRecurrenceContent = paramConstraintLayout4;
    this.paymentOptionsRecurrenceDayContent = paramConstraintLayout5;
    // Radio buttons 2 to 6 fill the method fields in order; the first is assigned last as
    // paymentOptionsRecurrenceDayFourth.
    this.paymentOptionsRecurrenceDayFirst = paramRadioButton2;
    this.paymentOptionsRecurrenceDaySecond = paramRadioButton3;
    this.paymentOptionsRecurrenceDayThird = paramRadioButton4;
    this.paymentOptionsRecurrenceMonthly = paramRadioButton5;
    this.paymentOptionsRecurrenceUnique = paramRadioButton6;
    this.paymentOptionsRecurrenceDayFourth = paramRadioButton1;
    this.paymentOptionsSoloContent = paramConstraintLayout6;
    // The error text is the tenth text view and the header the third AppCompat text view; others
    // in between are dropped.
    this.paymentDonationTypeName = paramTextView10;
    this.paymentOptionCreditCardInstallmentInfo = paramAppCompatTextView3;
  }
  
  /**
   * Setting the view model schedules a rebind of the whole form.
   */
  public abstract void setViewModel(PaymentViewModel paramPaymentViewModel);
}
