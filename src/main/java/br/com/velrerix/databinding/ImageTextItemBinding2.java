/*
 * Exposes the icon and container of an image-and-text item as final fields set by the constructor
 * in argument order.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding2
  extends ViewDataBinding
{
  public final LinearLayout container;
  public final ImageView icon;
  
  protected ImageTextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView unusedTextView, LinearLayout container)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
  }
}
