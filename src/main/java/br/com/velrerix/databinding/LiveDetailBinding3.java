/*
 * Abstract binding for a live detail screen: three buttons, a player container, an overlay and six
 * tabs. Each tab is a nested binding of the same included layout type. The view model is held in a
 * bindable field set through the abstract setViewModel. There is no getter or inflate method, so
 * instances come from a generated subclass.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import br.com.velrerix.presentation.live.detail.LiveDetailViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class LiveDetailBinding3 extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  /**
   * All six tabs share the LiveDetailBinding type, so the same setup code can be applied to each
   * of them in turn.
   */
  @NonNull
  public final LiveDetailBinding tabOne;

  @NonNull
  public final LiveDetailBinding tabTwo;

  @NonNull
  public final LiveDetailBinding tabThree;

  @NonNull
  public final LiveDetailBinding tabFour;

  @NonNull
  public final LiveDetailBinding tabFive;

  @NonNull
  public final LiveDetailBinding tabSix;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final View overlayView;

  /**
   * Written by the subclass's setViewModel; this class has no getter, so callers keep their own
   * reference to the model.
   */
  @Bindable
  protected LiveDetailViewModel mViewModel;

  protected LiveDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton,
      HorizontalScrollView scrollOne, LinearLayout container, HorizontalScrollView scrollTwo,
      LiveDetailBinding tabOne, LiveDetailBinding tabTwo, LiveDetailBinding tabThree,
      LiveDetailBinding tabFour, LiveDetailBinding tabFive, LiveDetailBinding tabSix,
      FragmentContainerView pagerContainer, FrameLayout playerContainer, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.tabThree = tabThree;
    this.tabFour = tabFour;
    this.tabFive = tabFive;
    this.tabSix = tabSix;
    this.playerContainer = playerContainer;
    this.overlayView = overlayView;
  }

  public abstract void setViewModel(@Nullable LiveDetailViewModel viewModel);
}
