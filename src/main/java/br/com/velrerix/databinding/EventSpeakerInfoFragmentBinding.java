/*
 * Holds the speaker info page's root constraint layout, back button, content column, rounded
 * image, label, value, key and social media texts, and the site button. It uses the same
 * EventDetailViewModel type as the event detail binding, as a bindable property set through a
 * subclass setViewModel. Unlike the item bindings here, its inflate methods take no parent, so the
 * layout is always inflated detached.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the speaker info page of an event: the speaker image, label, value and key texts,
 * the back button and the site button.
 */
public abstract class EventSpeakerInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout eventDetailSpeakerInfo;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout eventSpeakerItemContent;

  @NonNull
  public final MaterialTextView labelView;

  @NonNull
  public final MaterialTextView valueView;

  @NonNull
  public final RoundCornerImageView imageView;

  @NonNull
  public final MaterialTextView keyView;

  @NonNull
  public final MaterialTextView eventSpeakerItemSocialMedia;

  @NonNull
  public final LinearLayout siteButton;

  /**
   * Null until a subclass setViewModel stores a value. getViewModel returns it as it stands.
   */
  @Bindable
  protected EventDetailViewModel viewModel;

  protected EventSpeakerInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout eventDetailSpeakerInfo, AppCompatImageView backButton,
      LinearLayout eventSpeakerItemContent, MaterialTextView labelView, MaterialTextView valueView,
      RoundCornerImageView imageView, MaterialTextView keyView,
      MaterialTextView eventSpeakerItemSocialMedia, LinearLayout siteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDetailSpeakerInfo = eventDetailSpeakerInfo;
    this.backButton = backButton;
    this.eventSpeakerItemContent = eventSpeakerItemContent;
    this.labelView = labelView;
    this.valueView = valueView;
    this.imageView = imageView;
    this.keyView = keyView;
    this.eventSpeakerItemSocialMedia = eventSpeakerItemSocialMedia;
    this.siteButton = siteButton;
  }

  public abstract void setViewModel(@Nullable EventDetailViewModel viewModel);

  @Nullable
  public EventDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static EventSpeakerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent on to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventSpeakerInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root with no parent layout
    // parameters. The caller must add it to a container.
    return ViewDataBinding.<EventSpeakerInfoFragmentBinding>inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.event_speaker_info_fragment, null, false, component);
  }
}
