/*
 * Exposes the contact screen's toolbar, its container and the nested binding of the included
 * contact form, through which callers reach the form's own views.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the contact screen of the home: the contact form layout included under a toolbar.
 */
public abstract class ContactBinding extends ViewDataBinding {
  /**
   * This is a binding object rather than a view, so the form's inputs are reached through its
   * fields.
   */
  @NonNull
  public final FragmentContactBinding contactContent;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;

  protected ContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContactBinding contactContent, LinearLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactContent = contactContent;
    this.container = container;
    this.toolbar = toolbar;
  }
}
