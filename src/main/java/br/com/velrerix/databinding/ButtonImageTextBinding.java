/*
 * Declares the views and bindable values of an error view with an image, a text and a retry
 * button. The three views are fixed at construction. The Refreshable item and the text are set
 * through abstract setters that a concrete subclass implements, and the getters read them back.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.binding.Refreshable;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the preach error view: an image, the error text and a retry button that refreshes
 * the item.
 */
public abstract class ButtonImageTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView preachViewErrorImage;

  @NonNull
  public final TextView preachViewErrorText;

  @NonNull
  public final MaterialButton preachViewErrorButton;

  /**
   * Holds the last value given to setItem; getItem returns it as is, and it is null until
   * something is set.
   */
  @Bindable
  protected Refreshable item;

  @Bindable
  protected String text;

  protected ButtonImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView preachViewErrorImage, TextView preachViewErrorText,
      MaterialButton preachViewErrorButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preachViewErrorImage = preachViewErrorImage;
    this.preachViewErrorText = preachViewErrorText;
    this.preachViewErrorButton = preachViewErrorButton;
  }

  public abstract void setItem(@Nullable Refreshable item);

  @Nullable
  public Refreshable getItem() {
    return item;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }
}
