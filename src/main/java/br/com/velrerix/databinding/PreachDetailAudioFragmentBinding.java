/*
 * Keeps public final references to each view of the audio detail layout, plus a protected view
 * model that a concrete subclass binds through setViewModel. The constructor only stores the views
 * it is given. The static inflate methods build the layout through the data binding library and
 * return the binding created for it.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio.PreachAudioViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class PreachDetailAudioFragmentBinding extends ViewDataBinding {
  public final LinearLayout audioContainer;

  public final MaterialCardView audioCard;

  public final ConstraintLayout playerLayout;

  public final View divider;

  public final TextView titleText;

  public final TextView subtitleText;

  public final AppCompatImageView playButton;

  public final AppCompatImageView pauseButton;

  public final AppCompatImageView closeButton;

  public final ProgressBar progressBar;

  public final TextView timeText;

  public final AppCompatImageView shareButton;

  public final SeekBar seekBar;

  /**
   * Set by the subclass's setViewModel; it stays null until then.
   */
  protected PreachAudioViewModel mViewModel;

  protected PreachDetailAudioFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout audioContainer, MaterialCardView audioCard,
      ConstraintLayout playerLayout, View divider, TextView titleText, TextView subtitleText,
      AppCompatImageView playButton, AppCompatImageView pauseButton, AppCompatImageView closeButton,
      ProgressBar progressBar, TextView timeText, AppCompatImageView shareButton, SeekBar seekBar) {
    // _localFieldCount tells the base class how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioContainer = audioContainer;
    this.audioCard = audioCard;
    this.playerLayout = playerLayout;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.playButton = playButton;
    this.pauseButton = pauseButton;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.timeText = timeText;
    this.shareButton = shareButton;
    this.seekBar = seekBar;
  }

  public abstract void setViewModel(PreachAudioViewModel viewModel);

  public static PreachDetailAudioFragmentBinding inflate(LayoutInflater inflater) {
    // Uses the application's default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreachDetailAudioFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.preach_detail_audio_fragment, null, false, component);
  }
}
