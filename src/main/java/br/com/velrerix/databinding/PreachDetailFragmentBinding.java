/*
 * Gives typed access to the views of a preach detail layout: an app bar, a collapsing toolbar
 * layout with a cover image, title, date, preacher and description texts, several fragment
 * containers, a TabLayout with a ViewPager2, and a loading frame. The constructor runs the
 * ViewDataBinding constructor and then stores the views it exposes as public final fields,
 * including a nested ActionButtonBinding. A PreachDetailViewModel is held in a protected field and
 * set through an abstract setter. Both inflate helpers use R.layout.preach_detail_fragment with no
 * parent, so the caller attaches the root.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class PreachDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ActionButtonBinding actionButtonBinding;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The header, player, audio and donation FragmentContainerView fields can each host a child
   * fragment.
   */
  @NonNull
  public final FragmentContainerView headerFragmentContainer;

  @NonNull
  public final FragmentContainerView playerFragmentContainer;

  @NonNull
  public final FragmentContainerView audioFragmentContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ScaleImageView coverImageView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final FragmentContainerView donationFragmentContainer;

  @NonNull
  public final LinearLayout tabsLayout;

  /**
   * tabLayout and viewPager are separate fields, and nothing in this class links them to each
   * other.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView dateView;

  @NonNull
  public final AppCompatTextView preacherView;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * Nothing in this class assigns it, so it is null until the concrete setter stores a model.
   */
  protected PreachDetailViewModel preachDetailViewModel;

  protected PreachDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionButtonBinding actionButtonBinding, ExtendedFloatingActionButton extendedFab, LinearLayout buttonsLayout,
      AppBarLayout appBarLayout, FragmentContainerView headerFragmentContainer,
      FragmentContainerView playerFragmentContainer, FragmentContainerView audioFragmentContainer,
      CollapsingToolbarLayout collapsingToolbarLayout, ScaleImageView coverImageView, LinearLayout infoLayout,
      ConstraintLayout headerLayout, FragmentContainerView liveFragmentContainer,
      FragmentContainerView donationFragmentContainer, LinearLayout tabsLayout, TabLayout tabLayout,
      FragmentContainerView notesFragmentContainer, AppCompatTextView titleView, ViewPager2 viewPager,
      ConstraintLayout contentLayout, AppCompatTextView dateView, AppCompatTextView preacherView,
      AppCompatTextView descriptionView, Toolbar toolbar, FrameLayout loadingLayout) {
    // The local field count passed here sizes the observer slots that ViewDataBinding keeps for
    // observable values.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each reference is fixed here and stays the same for the binding's
    // life.
    this.actionButtonBinding = actionButtonBinding;
    this.buttonsLayout = buttonsLayout;
    this.appBarLayout = appBarLayout;
    this.headerFragmentContainer = headerFragmentContainer;
    this.playerFragmentContainer = playerFragmentContainer;
    this.audioFragmentContainer = audioFragmentContainer;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coverImageView = coverImageView;
    this.infoLayout = infoLayout;
    this.headerLayout = headerLayout;
    this.donationFragmentContainer = donationFragmentContainer;
    this.tabsLayout = tabsLayout;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.contentLayout = contentLayout;
    this.dateView = dateView;
    this.preacherView = preacherView;
    this.descriptionView = descriptionView;
    this.toolbar = toolbar;
    this.loadingLayout = loadingLayout;
  }

  /**
   * Abstract, so the concrete binding decides how a new model reaches the views; null is allowed.
   */
  public abstract void setPreachDetailViewModel(@Nullable PreachDetailViewModel preachDetailViewModel);

  @NonNull
  public static PreachDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default binding component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreachDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, so the returned root has no parent and the caller
    // must place it in a view tree.
    return ViewDataBinding.<PreachDetailFragmentBinding>inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.preach_detail_fragment, null, false, component);
  }
}
