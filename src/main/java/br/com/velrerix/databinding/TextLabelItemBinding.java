/*
 * Exposes the root ConstraintLayout, an arrow image and a label view of a text row, along with the
 * label string a subclass shows through setLabel. The views are final and fixed at construction;
 * getLabel returns mLabel, which stays null until a subclass stores one.
 */
package br.com.velrerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the rating row of a download: a text label with an arrow image.
 */
public abstract class TextLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatTextView labelView;

  @Bindable
  protected String mLabel;

  protected TextLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView arrowImage, AppCompatTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.arrowImage = arrowImage;
    this.labelView = labelView;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }
}
