/*
 * Keeps final references to the empty-state image, its text and their container, which a subclass
 * constructor hands in and which stay fixed for the binding's lifetime.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the centred empty state: an image and a text in a vertical container.
 */
public abstract class EmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final LinearLayout container;

  protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmpty, TextView txtEmpty, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmpty = imgEmpty;
    this.txtEmpty = txtEmpty;
    this.container = container;
  }
}
