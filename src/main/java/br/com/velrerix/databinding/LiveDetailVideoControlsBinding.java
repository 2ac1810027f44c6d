/*
 * Abstract data binding for the live video control overlay. It exposes the three action buttons,
 * the close and fullscreen buttons, the logo, time text and progress bar, the layouts that group
 * them, and six included LiveDetailBinding items. Setters for a LiveVideoControls value and a
 * LiveDetailViewModel are declared for the generated subclass to implement. Static inflate methods
 * create the layout under an optional parent, and the short one uses the default binding
 * component.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel;
import br.com.velrerix.presentation.live.detail.LiveVideoControls;

import com.google.android.material.button.MaterialButton;

public abstract class LiveDetailVideoControlsBinding extends ViewDataBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  public final ImageButton closeButton;

  public final LinearLayout controlsLayout;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView logoImage;

  public final ImageButton fullscreenButton;

  public final LinearLayout bottomLayout;

  public final TextView timeText;

  public final ProgressBar progressBar;

  /**
   * Six included item layouts, each reached through its own LiveDetailBinding.
   */
  public final LiveDetailBinding firstLiveDetail;

  public final LiveDetailBinding secondLiveDetail;

  public final LiveDetailBinding thirdLiveDetail;

  public final LiveDetailBinding fourthLiveDetail;

  public final LiveDetailBinding fifthLiveDetail;

  public final LiveDetailBinding sixthLiveDetail;

  /**
   * Holds the bound view model for the subclass; it starts null.
   */
  protected LiveDetailViewModel viewModel;

  /**
   * Views arrive in the generated slot order, and each view that is kept is assigned once to its
   * public final field.
   */
  protected LiveDetailVideoControlsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton firstButton, MaterialButton secondButton,
      MaterialButton thirdButton, ImageButton closeButton, LinearLayout controlsLayout,
      LinearLayout headerLayout, ConstraintLayout rootLayout, AppCompatImageView logoImage,
      ImageButton fullscreenButton, LinearLayout bottomLayout, TextView timeText,
      ProgressBar progressBar, ImageButton playButton, HorizontalScrollView horizontalActionsLayout,
      LiveDetailBinding firstLiveDetail, LiveDetailBinding secondLiveDetail,
      LiveDetailBinding thirdLiveDetail, LiveDetailBinding fourthLiveDetail,
      LiveDetailBinding fifthLiveDetail, LiveDetailBinding sixthLiveDetail,
      TextView subtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.closeButton = closeButton;
    this.controlsLayout = controlsLayout;
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
    this.fullscreenButton = fullscreenButton;
    this.bottomLayout = bottomLayout;
    this.timeText = timeText;
    this.progressBar = progressBar;
    this.firstLiveDetail = firstLiveDetail;
    this.secondLiveDetail = secondLiveDetail;
    this.thirdLiveDetail = thirdLiveDetail;
    this.fourthLiveDetail = fourthLiveDetail;
    this.fifthLiveDetail = fifthLiveDetail;
    this.sixthLiveDetail = sixthLiveDetail;
  }

  /**
   * No field for the controls is declared here, unlike the view model; storing the value is left
   * to the subclass.
   */
  public abstract void setVideoControls(LiveVideoControls videoControls);

  public abstract void setViewModel(LiveDetailViewModel viewModel);

  public static LiveDetailVideoControlsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveDetailVideoControlsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates live_detail_video_controls and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_detail_video_controls, root, attachToRoot, component);
  }
}
