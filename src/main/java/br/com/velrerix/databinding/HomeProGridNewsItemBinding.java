/*
 * Binding for one home_pro_grid_news_item cell, exposing its card, image, title and subtitle. The
 * three-argument inflate uses the default binding component, and both forms inflate through
 * ViewDataBinding.inflateInternal into the given parent.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

public abstract class HomeProGridNewsItemBinding extends ViewDataBinding {
  public final CardView card;

  public final ImageView image;

  public final TextView title;

  public final TextView subtitle;

  protected HomeProGridNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView image, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  public static HomeProGridNewsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeProGridNewsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // For list cells, pass the RecyclerView as root with attachToRoot false: the item gets the
    // parent's layout params, and the RecyclerView attaches it later itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_pro_grid_news_item, root, attachToRoot, component);
  }
}
