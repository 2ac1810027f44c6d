/*
 * Declares the image and text views of an empty download state plus one bindable value, the empty
 * text. A subclass setter stores that text and pushes it to the text view, and getEmptyText reads
 * it back.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the empty state of the download screens: an image and the empty text.
 */
public abstract class DownloadViewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView downloadViewEmptyImageView;

  @NonNull
  public final TextView downloadViewEmptyText;

  /**
   * setEmptyText in the subclass writes this field and getEmptyText reads it; it is null until
   * set.
   */
  @Bindable
  protected String mEmptyText;

  protected DownloadViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView downloadViewEmptyImageView, TextView downloadViewEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadViewEmptyImageView = downloadViewEmptyImageView;
    this.downloadViewEmptyText = downloadViewEmptyText;
  }

  public abstract void setEmptyText(@Nullable String emptyText);

  @Nullable
  public String getEmptyText() {
    return mEmptyText;
  }
}
