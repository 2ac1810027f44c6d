/*
 * Abstract binding for a preach series detail screen built on a collapsing app bar. The app bar
 * holds a cover image and a toolbar. Header and footer layouts carry title, subtitle and date
 * texts, beside a scroll view with content, a fragment container and an included toolbar-state
 * binding. The view model goes through the abstract setViewModel, and inflate builds the layout
 * detached from any parent.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.preach.pages.preach_series_detail.PreachSeriesDetailViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class PreachSeriesDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final ToolbarBinding headerState;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ScaleImageView coverImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set by the subclass's setViewModel; this class has no getter for it.
   */
  @Bindable
  protected PreachSeriesDetailViewModel mViewModel;

  /**
   * Argument names do not match the fields: eventDetailHeader becomes headerLayout, messageContent
   * footerLayout, descriptionText titleText, placeText subtitleText, visibilityText dateText,
   * errorToolbarState headerState, imageView coverImage, linearLayout contentLayout and
   * eventDetailContent fragmentContainer.
   */
  protected PreachSeriesDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout eventDetailHeader, ConstraintLayout rootLayout,
      LinearLayout messageContent, AppCompatTextView descriptionText, AppCompatTextView placeText,
      AppCompatTextView visibilityText, ToolbarBinding errorToolbarState, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbar, NestedScrollView scrollView, ScaleImageView imageView,
      LinearLayout linearLayout, FragmentContainerView containerReportView,
      FragmentContainerView eventDetailContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = eventDetailHeader;
    this.footerLayout = messageContent;
    this.titleText = descriptionText;
    this.subtitleText = placeText;
    this.dateText = visibilityText;
    this.headerState = errorToolbarState;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.scrollView = scrollView;
    this.coverImage = imageView;
    this.contentLayout = linearLayout;
    this.fragmentContainer = eventDetailContent;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PreachSeriesDetailViewModel viewModel);

  @NonNull
  public static PreachSeriesDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreachSeriesDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // No parent is given, so the root has no parent layout parameters until the caller attaches
    // it.
    return (PreachSeriesDetailFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.preach_series_detail_fragment, null, false, component);
  }
}
