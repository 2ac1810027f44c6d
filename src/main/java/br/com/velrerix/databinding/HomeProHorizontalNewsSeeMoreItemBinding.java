/*
 * Abstract data binding for the see-more card item of a horizontal news list. It exposes the
 * MaterialCardView and offers inflate methods; the short one uses the default binding component.
 */
package br.com.velrerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ministerionovosrumos.R;

import com.google.android.material.card.MaterialCardView;

public abstract class HomeProHorizontalNewsSeeMoreItemBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  protected HomeProHorizontalNewsSeeMoreItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  /**
   * With a parent and attachToRoot false, the card takes the parent's layout params but is not
   * added to it.
   */
  public static HomeProHorizontalNewsSeeMoreItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeProHorizontalNewsSeeMoreItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its generated binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_pro_horizontal_news_see_more_item, root, attachToRoot, component);
  }
}
