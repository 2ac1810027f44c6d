/*
 * Exposes as final fields each fragment container of the event detail screen, the two floating
 * buttons and the coordinator that holds snackbars. It also exposes two nested bindings, one for
 * the error view and one for the toolbar. A subclass sets all of these once. The view model is a
 * bindable property: subclasses implement setViewModel, and getViewModel returns the field, which
 * stays null until a subclass writes it.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding for the event detail screen: the detail, info, date groups and contact fragments, the
 * buy and secondary action buttons, the toolbar and the error view.
 */
public abstract class EventDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView contactFragment;

  @NonNull
  public final CoordinatorLayout eventDetailCoordinatorLayoutToHoldSnackbar;

  @NonNull
  public final FragmentContainerView eventDetailFragment;

  /**
   * This is a nested binding, not a view, so the error layout's own views and variables are
   * reached through it.
   */
  @NonNull
  public final ButtonTextBinding errorInclude;

  @NonNull
  public final FragmentContainerView infoFragment;

  @NonNull
  public final FragmentContainerView dateGroupsFragment;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final ExtendedFloatingActionButton secondaryFab;

  @NonNull
  public final ToolbarBinding2 toolbarInclude;

  @Bindable
  protected EventDetailViewModel viewModel;

  protected EventDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView contactFragment,
      CoordinatorLayout eventDetailCoordinatorLayoutToHoldSnackbar,
      FragmentContainerView eventDetailFragment, ButtonTextBinding errorInclude,
      FragmentContainerView infoFragment, FragmentContainerView dateGroupsFragment,
      ExtendedFloatingActionButton fab, ExtendedFloatingActionButton secondaryFab,
      ToolbarBinding2 toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactFragment = contactFragment;
    this.eventDetailCoordinatorLayoutToHoldSnackbar = eventDetailCoordinatorLayoutToHoldSnackbar;
    this.eventDetailFragment = eventDetailFragment;
    this.errorInclude = errorInclude;
    this.infoFragment = infoFragment;
    this.dateGroupsFragment = dateGroupsFragment;
    this.fab = fab;
    this.secondaryFab = secondaryFab;
    this.toolbarInclude = toolbarInclude;
  }

  public abstract void setViewModel(@Nullable EventDetailViewModel viewModel);

  @Nullable
  public EventDetailViewModel getViewModel() {
    return viewModel;
  }
}
