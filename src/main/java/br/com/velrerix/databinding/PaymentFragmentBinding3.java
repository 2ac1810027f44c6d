/*
 * Gives typed access to the views of a payment screen: payment-option buttons with icons and
 * content panels, billet and Pix text inputs, the credit card selection list with its installment
 * field, the donation value and the recurrence radio buttons. A concrete subclass calls the
 * constructor with the layout's views in one fixed order, and the constructor copies those that
 * have fields into final references. The view model sits in a protected field and arrives through
 * the abstract setViewModel, after construction.
 */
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
 * Abstract so the concrete subclass supplies the binding logic, including setViewModel; this class
 * fixes only the view fields and their order.
 */
public abstract class PaymentFragmentBinding3
  extends ViewDataBinding
{
  /**
   * These three buttons are fields apart from the paymentOption button trio below, so handlers set
   * on one set do not reach the other.
   */
  public final MaterialButton paymentButton;
  public final LinearLayout cardContainer;
  public final MaterialButton paymentSecondaryButton;
  public final MaterialButton pixButton;
  public final LinearLayout boletoContainer;
  public final CreditCardView creditCardView;
  public final LinearLayoutCompat paymentOptionBilletContent;
  public final LinearLayoutCompat paymentOptionPixContent;
  /**
   * Billet, credit card and Pix each get a button field and an icon field below, kept in the same
   * order.
   */
  public final MaterialButton paymentOptionBilletButton;
  public final MaterialButton paymentOptionCreditCardButton;
  public final MaterialButton paymentOptionPixButton;
  public final AppCompatImageView paymentOptionBilletIcon;
  public final AppCompatImageView paymentOptionCreditCardIcon;
  public final AppCompatImageView paymentOptionPixIcon;
  /**
   * Billet and Pix each pair an edit text with its enclosing TextInputLayout; the edit text holds
   * the typed value, while the layout is where hints and error messages are shown.
   */
  public final TextInputEditText paymentOptionBilletInput;
  public final TextInputEditText paymentOptionPixInput;
  public final TextInputLayout paymentOptionBilletInputLayout;
  public final TextInputLayout paymentOptionPixInputLayout;
  public final LinearLayoutCompat paymentOptionCreditCardSelection;
  /**
   * An AutoCompleteTextView for the installment choice, next to the card list and the installment
   * info text assigned at the end of the constructor.
   */
  public final AutoCompleteTextView paymentOptionCreditCardSelectionInstallmentInput;
  public final RecyclerView paymentOptionCreditCardSelectionList;
  public final ConstraintLayout paymentOptionPixInfoContent;
  public final TextView paymentOptionsDonationValue;
  public final ConstraintLayout paymentOptionsDonationValueContent;
  public final ConstraintLayout paymentOptionsMultipleContent;
  public final MaterialButton paymentOptionsButton;
  public final ConstraintLayout paymentOptionsRecurrenceContent;
  public final ConstraintLayout paymentOptionsRecurrenceDayContent;
  /**
   * DayFourth is declared first here and also comes first among the radio button parameters, so
   * matching by position rather than name would pick the wrong button.
   */
  public final RadioButton paymentOptionsRecurrenceDayFourth;
  public final RadioButton paymentOptionsRecurrenceDayFirst;
  public final RadioButton paymentOptionsRecurrenceDaySecond;
  public final RadioButton paymentOptionsRecurrenceDayThird;
  public final RadioButton paymentOptionsRecurrenceMonthly;
  public final RadioButton paymentOptionsRecurrenceUnique;
  public final ConstraintLayout paymentOptionsSoloContent;
  public final AppCompatTextView paymentOptionCreditCardInstallmentInfo;
  public final TextView paymentDonationTypeName;
  /**
   * Protected so the concrete subclass can read it; the constructor leaves it null and it is
   * supplied through setViewModel.
   */
  protected PaymentViewModel mViewModel;
  
  /**
   * Every parameter is matched by position, so the list must stay in step with the layout;
   * arguments of a repeated type, such as the many TextView, ConstraintLayout and RadioButton
   * ones, are told apart by order alone.
   */
  protected PaymentFragmentBinding3(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton paymentButton, LinearLayout cardContainer, NestedScrollView unusedNestedScrollView, MaterialButton paymentSecondaryButton, MaterialButton pixButton, LinearLayout boletoContainer, CreditCardView creditCardView, LinearLayoutCompat paymentOptionBilletContent, LinearLayoutCompat paymentOptionPixContent, TextView unusedTextView1, TextView unusedTextView2, MaterialButton paymentOptionBilletButton, MaterialButton paymentOptionCreditCardButton, MaterialButton paymentOptionPixButton, AppCompatImageView paymentOptionBilletIcon, AppCompatImageView paymentOptionCreditCardIcon, AppCompatImageView paymentOptionPixIcon, TextInputEditText paymentOptionBilletInput, TextInputEditText paymentOptionPixInput, TextInputLayout paymentOptionBilletInputLayout, TextInputLayout paymentOptionPixInputLayout, LinearLayoutCompat paymentOptionCreditCardSelection, AutoCompleteTextView paymentOptionCreditCardSelectionInstallmentInput, TextView unusedTextView3, TextInputLayout unusedTextInputLayout3, TextView unusedTextView4, RecyclerView paymentOptionCreditCardSelectionList, AppCompatImageView unusedAppCompatImageView4, ConstraintLayout paymentOptionPixInfoContent, TextView unusedTextView5, TextView paymentOptionsDonationValue, ConstraintLayout paymentOptionsDonationValueContent, TextView unusedTextView7, ConstraintLayout paymentOptionsMultipleContent, AppCompatTextView unusedAppCompatTextView1, MaterialButton paymentOptionsButton, ConstraintLayout paymentOptionsRecurrenceContent, ConstraintLayout paymentOptionsRecurrenceDayContent, RadioButton paymentOptionsRecurrenceDayFourth, TextView unusedTextView8, RadioButton paymentOptionsRecurrenceDayFirst, RadioGroup unusedRadioGroup1, RadioButton paymentOptionsRecurrenceDaySecond, RadioButton paymentOptionsRecurrenceDayThird, TextView unusedTextView9, RadioButton paymentOptionsRecurrenceMonthly, RadioGroup unusedRadioGroup2, RadioButton paymentOptionsRecurrenceUnique, ConstraintLayout paymentOptionsSoloContent, TextView paymentDonationTypeName, AppCompatTextView unusedAppCompatTextView2, TextView unusedTextView11, TextView unusedTextView12, AppCompatTextView paymentOptionCreditCardInstallmentInfo)
  {
    super(_bindingComponent, _root, _localFieldCount);
    // Super must run first; the assignments below only copy references, so these fields point at
    // the same view objects the layout holds.
    this.paymentButton = paymentButton;
    this.cardContainer = cardContainer;
    this.paymentSecondaryButton = paymentSecondaryButton;
    this.pixButton = pixButton;
    this.boletoContainer = boletoContainer;
    this.creditCardView = creditCardView;
    this.paymentOptionBilletContent = paymentOptionBilletContent;
    this.paymentOptionPixContent = paymentOptionPixContent;
    this.paymentOptionBilletButton = paymentOptionBilletButton;
    this.paymentOptionCreditCardButton = paymentOptionCreditCardButton;
    this.paymentOptionPixButton = paymentOptionPixButton;
    this.paymentOptionBilletIcon = paymentOptionBilletIcon;
    this.paymentOptionCreditCardIcon = paymentOptionCreditCardIcon;
    this.paymentOptionPixIcon = paymentOptionPixIcon;
    this.paymentOptionBilletInput = paymentOptionBilletInput;
    this.paymentOptionPixInput = paymentOptionPixInput;
    this.paymentOptionBilletInputLayout = paymentOptionBilletInputLayout;
    this.paymentOptionPixInputLayout = paymentOptionPixInputLayout;
    this.paymentOptionCreditCardSelection = paymentOptionCreditCardSelection;
    this.paymentOptionCreditCardSelectionInstallmentInput = paymentOptionCreditCardSelectionInstallmentInput;
    this.paymentOptionCreditCardSelectionList = paymentOptionCreditCardSelectionList;
    this.paymentOptionPixInfoContent = paymentOptionPixInfoContent;
    // paymentOptionsDonationValue is the sixth text view argument; the five before it are not stored.
    this.paymentOptionsDonationValue = paymentOptionsDonationValue;
    this.paymentOptionsDonationValueContent = paymentOptionsDonationValueContent;
    // The third constraint layout becomes paymentOptionsMultipleContent; the second is the coupon layout.
    this.paymentOptionsMultipleContent = paymentOptionsMultipleContent;
    this.paymentOptionsButton = paymentOptionsButton;
    this.paymentOptionsRecurrenceContent = paymentOptionsRecurrenceContent;
    this.paymentOptionsRecurrenceDayContent = paymentOptionsRecurrenceDayContent;
    // Radio buttons 2 to 6 fill the method fields in order; the first is assigned last as
    // paymentOptionsRecurrenceDayFourth.
    this.paymentOptionsRecurrenceDayFirst = paymentOptionsRecurrenceDayFirst;
    this.paymentOptionsRecurrenceDaySecond = paymentOptionsRecurrenceDaySecond;
    this.paymentOptionsRecurrenceDayThird = paymentOptionsRecurrenceDayThird;
    this.paymentOptionsRecurrenceMonthly = paymentOptionsRecurrenceMonthly;
    this.paymentOptionsRecurrenceUnique = paymentOptionsRecurrenceUnique;
    this.paymentOptionsRecurrenceDayFourth = paymentOptionsRecurrenceDayFourth;
    this.paymentOptionsSoloContent = paymentOptionsSoloContent;
    // These two are assigned last, matching their late place in the parameter list.
    this.paymentDonationTypeName = paymentDonationTypeName;
    this.paymentOptionCreditCardInstallmentInfo = paymentOptionCreditCardInstallmentInfo;
  }
  
  /**
   * Declared abstract so the concrete subclass supplies the body; callers hand the screen's
   * PaymentViewModel here after construction.
   */
  public abstract void setViewModel(PaymentViewModel viewModel);
}
