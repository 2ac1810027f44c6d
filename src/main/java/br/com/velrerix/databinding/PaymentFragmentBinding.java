/*
 * Abstract data binding for the payment fragment. It exposes the continue and cancel buttons and
 * the amount and hint texts, and holds the PaymentViewModel that the subclass binds through
 * setViewModel.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class PaymentFragmentBinding extends ViewDataBinding {
  public final MaterialButton continueButton;

  public final TextView amountText;

  public final TextView hintText;

  public final MaterialButton cancelButton;

  protected PaymentViewModel viewModel;

  /**
   * Each view that is kept is assigned once to its public final field.
   */
  protected PaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton continueButton, TextView amountText, TextView hintText,
      MaterialButton cancelButton, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.amountText = amountText;
    this.hintText = hintText;
    this.cancelButton = cancelButton;
  }

  /**
   * Declared abstract; the protected viewModel field lets the generated subclass keep the model.
   */
  public abstract void setViewModel(PaymentViewModel viewModel);
}
