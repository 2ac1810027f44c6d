/*
 * Exposes every view of a download list row, including the nested binding of an included label
 * layout, plus a bindable DownloadListModel. The static inflate methods create a row from
 * download_list_item and return its binding. Callers then assign the model through setModel, whose
 * subclass implementation decides how it reaches the views.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.download.fragments.download_list.DownloadListModel;

/**
 * Binding for one row of the download list: cover card, icons, title, subtitle, size, status and
 * action images, and the included rating label.
 */
public abstract class DownloadListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView iconImageSecondary;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final AppCompatImageView actionImage;

  /**
   * This is a binding, not a view: the label's views are reached through its fields.
   */
  @NonNull
  public final TextLabelItemBinding includedLayout;

  @NonNull
  public final AppCompatTextView sizeText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * getModel returns this as is; it is null until setModel is called.
   */
  @Bindable
  protected DownloadListModel model;

  protected DownloadListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView iconImage, AppCompatImageView iconImageSecondary,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView statusImage,
      AppCompatImageView actionImage, TextLabelItemBinding includedLayout,
      AppCompatTextView sizeText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.iconImageSecondary = iconImageSecondary;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusImage = statusImage;
    this.actionImage = actionImage;
    this.includedLayout = includedLayout;
    this.sizeText = sizeText;
    this.view = view;
  }

  public abstract void setModel(@Nullable DownloadListModel model);

  @Nullable
  public DownloadListModel getModel() {
    return model;
  }

  @NonNull
  public static DownloadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths end in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the row layout by id. With attachToRoot false, the returned root is not added to
    // root, which lets a list adapter add it later.
    return ViewDataBinding.<DownloadListItemBinding>inflateInternal(inflater, br.com.velrerix.ministerionovosrumos.R.layout.download_list_item, root, attachToRoot, component);
  }
}
