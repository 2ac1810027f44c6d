/*
 * Binds a page state item holding an action button, a progress bar and a message text, and
 * inflates it from R.layout.page_state_item. No variables are declared, so callers drive the three
 * views directly through the public fields.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

import com.google.android.material.button.MaterialButton;

public abstract class PageStateItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageView;

  protected PageStateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ProgressBar progressBar, TextView messageView) {
    // The base ViewDataBinding is built first, then the three views are kept as final fields for
    // the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.messageView = messageView;
  }

  @NonNull
  public static PageStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is attached to root only when attachToRoot is true and root is non-null, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<PageStateItemBinding>inflateInternal(inflater, R.layout.page_state_item, root, attachToRoot, component);
  }
}
