/*
 * Wraps a donation layout that holds a fragment container and offers inflate helpers that create
 * it with no parent view.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.ministerionovosrumos.R;

public abstract class LiveDetailDonationFragmentBinding extends ViewDataBinding {
  /**
   * Declares no view fields of its own, so callers reach the layout's views through getRoot().
   */
  protected LiveDetailDonationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView donationFragment) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveDetailDonationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDetailDonationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach getRoot() to a
    // view tree itself.
    return ViewDataBinding.<LiveDetailDonationFragmentBinding>inflateInternal(inflater, R.layout.live_detail_donation_fragment, null, false, component);
  }
}
