package br.com.velrerix.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.donation.options.DonationViewModel;

/**
 * This class declares no inflate method, so instances come from the data binding library's generic
 * inflate or bind calls.
 */
public abstract class DonationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DonationBinding2 amountSection;

  @NonNull
  public final DonationFragmentBinding paymentSection;

  @NonNull
  public final ViewFlipper flipper;

  @Bindable
  protected DonationViewModel mViewModel;

  /**
   * amountSection and paymentSection are nested bindings of included layouts, stored alongside the
   * flipper that switches between views.
   */
  protected DonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, DonationBinding2 amountSection,
      DonationFragmentBinding paymentSection, ViewFlipper flipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.amountSection = amountSection;
    this.paymentSection = paymentSection;
    this.flipper = flipper;
  }

  public abstract void setViewModel(@Nullable DonationViewModel viewModel);
}
