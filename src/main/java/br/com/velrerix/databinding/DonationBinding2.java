/*
 * Exposes the donation form's submit button, title, content container and text input field, plus a
 * DonationViewModel slot filled through an abstract setter. The constructor passes the base
 * arguments to ViewDataBinding before storing the views that become public fields.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.donation.options.DonationViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DonationBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextInputEditText textInputEditText;

  /**
   * Nothing in this class writes it, so it stays null until the implementation of
   * setDonationViewModel assigns it.
   */
  protected DonationViewModel mDonationViewModel;

  protected DonationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, TextView titleView, ConstraintLayout contentLayout, TextView bottomSubtitle,
      TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.textInputEditText = textInputEditText;
  }

  public abstract void setDonationViewModel(@Nullable DonationViewModel donationViewModel);
}
