/*
 * Holds the highlighted card's date, name and venue texts, its two rounded images, the overlay for
 * a full event and the no-image label. The card model is a bindable property whose setter
 * subclasses implement. The static inflate methods build the binding from the
 * event_highlighted_item layout. The three-argument form passes the default DataBindingComponent
 * to the deprecated form, which hands it to inflateInternal.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.EventHighlightModel;

/**
 * Binding for a highlighted event card: date, name and venue texts, the cover image with its
 * "no image" label, and the overlay shown when the event is full.
 */
public abstract class EventHighlightedItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dateView;

  @NonNull
  public final RoundCornerImageView secondImage;

  @NonNull
  public final AppCompatImageView fullOverlayView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView venueView;

  @NonNull
  public final RoundCornerImageView eventImageView;

  @NonNull
  public final TextView noImageLabelView;

  /**
   * This field stays null until a subclass sets it, and getInscriptionItem returns it as it
   * stands.
   */
  @Bindable
  protected EventHighlightModel mInscriptionItem;

  protected EventHighlightedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dateView, RoundCornerImageView secondImage,
      AppCompatImageView fullOverlayView, AppCompatTextView nameView, AppCompatTextView venueView,
      RoundCornerImageView eventImageView, TextView noImageLabelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
    this.secondImage = secondImage;
    this.fullOverlayView = fullOverlayView;
    this.nameView = nameView;
    this.venueView = venueView;
    this.eventImageView = eventImageView;
    this.noImageLabelView = noImageLabelView;
  }

  public abstract void setInscriptionItem(@Nullable EventHighlightModel inscriptionItem);

  @Nullable
  public EventHighlightModel getInscriptionItem() {
    return mInscriptionItem;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. When it is false, root only
   * supplies layout parameters and may be null.
   */
  @NonNull
  public static EventHighlightedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventHighlightedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the event_highlighted_item layout and returns its binding typed as this class.
    return ViewDataBinding.<EventHighlightedItemBinding>inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.event_highlighted_item, root, attachToRoot, component);
  }
}
