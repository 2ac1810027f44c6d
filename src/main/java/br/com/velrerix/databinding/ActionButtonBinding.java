/*
 * Holds view references for an action button layout: the button, a label and a container, all
 * passed in by a subclass constructor. title and selectableItem are protected data variables with
 * abstract setters, so each subclass decides how those values reach the views.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.binding.Refreshable;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final TextView label;

  public final LinearLayout container;

  protected String title;

  protected Refreshable selectableItem;

  protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatImageView icon, TextView label, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.label = label;
    this.container = container;
  }

  public abstract void setTitle(String title);

  public abstract void setSelectableItem(Refreshable selectableItem);
}
