/*
 * Declares a view-only binding, its root linear layout and an optional fragment container, with no
 * bindable values.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for a layout with no expressions: its root layout and, where the layout has one, the
 * container the live donation payment fragment is added to (null otherwise).
 */
public abstract class DownloadCategoriesLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Callers must check for null before using this as a fragment host; the field is final, so a
   * null value stays null for the life of the binding.
   */
  @Nullable
  public final FragmentContainerView liveDetailDonationPayment;

  protected DownloadCategoriesLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout,
      FragmentContainerView liveDetailDonationPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.liveDetailDonationPayment = liveDetailDonationPayment;
  }
}
