/*
 * Exposes a section title's text and container, and declares setTitle for the string the concrete
 * subclass binds.
 */
package br.com.velrerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SectionTitleBinding
  extends ViewDataBinding
{
  public final LinearLayout container;
  public final TextView titleView;
  protected String title;
  
  protected SectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, LinearLayout container)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
  }
  
  /**
   * Declared abstract; the title field is null until the concrete subclass's setter or a subclass
   * assigns it.
   */
  public abstract void setTitle(String title);
}
