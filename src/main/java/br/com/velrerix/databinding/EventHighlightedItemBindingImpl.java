/*
 * Binds one highlighted event item: the model setter marks the binding dirty, and executeBindings
 * later turns the model into text, an image load, visibility and alpha on the item's views.
 * mDirtyFlags is the shared state: bit 0x1 means the item changed and 0x2 means a full rebind, and
 * the setters and executeBindings touch it only under a lock on this object. executeBindings takes
 * and clears the flags first, so a setter call made during binding schedules another pass instead
 * of being lost. The image alpha, the full overlay and the no-image label are all derived from the
 * item's inscription status and highlight text.
 */
package br.com.velrerix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.event.model.EventBaseModel;
import br.com.velrerix.presentation.event.model.EventHighlightModel;
import br.com.velrerix.presentation.binding.BindingAdapters;

public class EventHighlightedItemBindingImpl extends EventHighlightedItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The image view has an id but no expressions, so mapBindings has to be told its slot, 8; the
    // other views are found by their binding tags.
    sViewsWithIds.put(R.id.event_highlighted_item_image_view, 8);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView6;

  /**
   * Starts at -1, every bit set, so hasPendingBindings is true from construction; invalidateAll
   * then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public EventHighlightedItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, 0 to 8: the root at 0, a text view at 6 kept here, and the seven views handed to
    // the parent constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private EventHighlightedItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (RoundCornerImageView) bindings[8]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (RoundCornerImageView) bindings[4]
        , (TextView) bindings[7]
        );
    // Clearing the tags removes the binding markers mapBindings used to locate these views.
    this.dateView.setTag(null);
    this.eventImageView.setTag(null);
    this.nameView.setTag(null);
    this.venueView.setTag(null);
    this.fullOverlayView.setTag(null);
    this.noImageLabelView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Runs last, after every view is assigned, because the rebind it schedules writes to all of
    // them.
    invalidateAll();
  }

  @Override
  public void setInscriptionItem(@Nullable EventHighlightModel value) {
    // The field is set before the flag, so the executeBindings that reads mInscriptionItem after
    // taking the flags sees the new item.
    this.mInscriptionItem = value;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announces the change under property id 9 to any registered property callbacks before the
    // rebind is scheduled.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the flags, since 0x2 alone already makes executeBindings treat
      // every value as changed.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared in one locked step; all view writes then happen outside the
      // lock.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float imageAlpha = 0.0F;
    EventHighlightModel inscriptionItem = mInscriptionItem;
    // Non-zero when the item changed (0x1) or a full rebind was requested (0x2); only then are
    // model values read.
    long itemFlags = dirtyFlags & 0x3L;
    EventBaseModel.EventBaseInscriptionStatus eventInscriptionStatus = null;
    java.lang.String eventDate;
    boolean eventIsFull;
    boolean imageUrlIsEmpty;
    java.lang.String imageUrl;
    java.lang.String eventVenue;
    java.lang.String eventName;

    if (itemFlags != 0) {
      if (inscriptionItem != null) {
        eventVenue = inscriptionItem.getHighlightLabel(getRoot().getContext());
        eventDate = inscriptionItem.getFormattedDate();
        eventInscriptionStatus = inscriptionItem.getInscriptionStatus();
        // The venue label needs a Context, taken from the root view.
        eventName = inscriptionItem.getPlaceName();
        imageUrl = inscriptionItem.getHighlightText();
      } else {
        // With no item every value is null, and the trace below gives alpha 0.5, the no-image
        // label shown and the full overlay hidden.
        eventVenue = null;
        imageUrl = null;
        eventDate = null;
        eventName = null;
      }
      // A null status, as with no item, counts as not full.
      eventIsFull = eventInscriptionStatus == EventBaseModel.EventBaseInscriptionStatus.FULL;
      boolean imageUrlIsNull = imageUrl == null;
      // 0x4/0x8 record whether the image url is null
      if (itemFlags != 0) {
        dirtyFlags |= imageUrlIsNull ? 0x8L : 0x4L;
      }
      int imageUrlLength = imageUrl != null ? imageUrl.length() : 0;
      // Only a null url dims the image; a non-null url of length 0 keeps alpha at 1.0 yet still
      // counts as empty below.
      imageAlpha = imageUrlIsNull ? 0.5F : 1.0F;
      imageUrlIsEmpty = imageUrlLength == 0;
      // 0x10/0x20 record whether the image url is empty
      if ((dirtyFlags & 0x3L) != 0) {
        if (imageUrlIsEmpty) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
    } else {
      // No relevant flag: the defaults only satisfy Java's definite assignment, and nothing is
      // written to the views.
      eventVenue = null;
      eventName = null;
      eventDate = null;
      imageUrl = null;
      imageUrlIsEmpty = false;
      eventIsFull = false;
    }
    // True only when the url is null or of length 0 (bit 0x20) and the status is not FULL.
    // Example: an item with no url and status FULL gives false, so the label stays hidden while
    // the overlay and the text at slot 6 show.
    boolean notFullWithoutImage = (dirtyFlags & 0x20L) != 0
        && eventInscriptionStatus != EventBaseModel.EventBaseInscriptionStatus.FULL;
    long bindFlags = dirtyFlags & 0x3L;
    // Equals notFullWithoutImage when the url is empty and false otherwise, so an item with a
    // non-empty url never shows the label.
    boolean showNoImageLabel = bindFlags != 0 ? imageUrlIsEmpty ? notFullWithoutImage : false : false;
    if (bindFlags != 0) {
      TextViewBindingAdapter.setText(this.dateView, eventDate);
      AppCompatImageView imageView = this.eventImageView;
      Boolean enabled = Boolean.TRUE;
      // The url goes to BindingAdapters.loadImage together with the
      // event_bg_no_image_round_placeholder drawable and fixed flag and number arguments; what
      // happens to a null url is decided inside loadImage.
      BindingAdapters.loadImage(imageView, imageUrl, enabled,
          AppCompatResources.getDrawable(imageView.getContext(), R.drawable.event_bg_no_image_round_placeholder),
          enabled, 6, enabled, 15);
      TextViewBindingAdapter.setText(this.nameView, eventName);
      TextViewBindingAdapter.setText(this.venueView, eventVenue);
      // The overlay and the text at slot 6 both follow eventIsFull, so they appear and disappear
      // together.
      BindingAdapters.setVisible(this.fullOverlayView, eventIsFull);
      BindingAdapters.setVisible(this.noImageLabelView, showNoImageLabel);
      BindingAdapters.setVisible(this.mboundView6, eventIsFull);
      // View.setAlpha exists from API 11, so the alpha is applied only when the running SDK level
      // is 11 or more.
      if (getBuildSdkInt() >= 11) {
        this.eventImageView.setAlpha(imageAlpha);
      }
    }
  }
}
