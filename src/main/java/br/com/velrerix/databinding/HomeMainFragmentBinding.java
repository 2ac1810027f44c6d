/*
 * Abstract binding for the home screen. It exposes an action button, a banner, a grid, a list,
 * three constraint groups, placeholder and overlay views, a fragment container, and an included
 * error layout as its own binding. It has no bindable variable, so it only gives typed access to
 * these views. The static inflate methods build the layout detached from any parent.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.AutoMeasureGridView;
import br.com.velrerix.presentation.base.components.BannerView;

import com.google.android.material.button.MaterialButton;

public abstract class HomeMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final AutoMeasureGridView gridView;

  /**
   * ConstraintLayout groups set the visibility of all their referenced views together, so changing
   * one group shows or hides several views at once.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final Group thirdGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Nested binding of an included error layout; its views are reached through this object.
   */
  @NonNull
  public final ViewErrorBinding homeViewError;

  protected HomeMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, BannerView bannerView, AutoMeasureGridView gridView,
      Group firstGroup, Group secondGroup, Group thirdGroup, ProgressBar progressBar,
      RecyclerView recyclerView, NestedScrollView scrollView, TextView titleTextView,
      TextView emptyTextView, TextView actionLabel, View placeholderView, View overlayView,
      FragmentContainerView fragmentContainer, ViewErrorBinding homeViewError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.bannerView = bannerView;
    this.gridView = gridView;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.recyclerView = recyclerView;
    this.placeholderView = placeholderView;
    this.overlayView = overlayView;
    this.fragmentContainer = fragmentContainer;
    this.homeViewError = homeViewError;
  }

  @NonNull
  public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the deprecated overload does the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root, for
    // example by returning it from a fragment's onCreateView.
    return (HomeMainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_main_fragment, null, false, component);
  }
}
