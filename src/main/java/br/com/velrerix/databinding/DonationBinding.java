/*
 * Abstract binding for the donation screen: a constraint root holds a ViewFlipper whose pages are
 * two included layouts, each exposed as its own binding. The view model lives in a bindable field
 * that the concrete subclass fills through setViewModel. getViewModel returns that field, so it is
 * null until the setter has run.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.donation.options.DonationViewModel;

public abstract class DonationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DonationBinding2 donationValueView;

  @NonNull
  public final DonationFragmentBinding paymentOptionsView;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Null until setViewModel runs on the concrete binding; marked bindable so its changes can be
   * reported to observers.
   */
  @Bindable
  protected DonationViewModel viewModel;

  /**
   * donationValueView and paymentOptionsView are nested bindings of included layouts, stored alongside the
   * viewFlipper that switches between views.
   */
  protected DonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, DonationBinding2 donationValueView,
      DonationFragmentBinding paymentOptionsView, ViewFlipper viewFlipper) {
    // The superclass registers the root and local field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.donationValueView = donationValueView;
    this.paymentOptionsView = paymentOptionsView;
    this.viewFlipper = viewFlipper;
  }

  public abstract void setViewModel(@Nullable DonationViewModel viewModel);

  @Nullable
  public DonationViewModel getViewModel() {
      return viewModel;
  }
}
