/*
 * Declares the button, label and container of a simple error view, plus two bindable values, a
 * Refreshable item and a text, set through abstract setters left to a subclass; no getters are
 * declared, so callers cannot read the values back through this type.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.binding.Refreshable;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the simple event error view: a label and a retry button that refreshes the item.
 */
public abstract class ButtonTextBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout container;

  /**
   * The field is protected and has no getter, so only subclasses and classes in this package can
   * read the item.
   */
  @Bindable
  protected Refreshable item;

  @Bindable
  protected String text;

  protected ButtonTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextView label, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.label = label;
    this.container = container;
  }

  public abstract void setItem(@Nullable Refreshable item);

  public abstract void setText(@Nullable String text);
}
