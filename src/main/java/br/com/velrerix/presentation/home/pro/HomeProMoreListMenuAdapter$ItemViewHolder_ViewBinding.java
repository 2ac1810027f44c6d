/*
 * Binds a menu row holder's icon, title, live indicator and right-hand image from a row view, and
 * clears them on unbind. Each lookup is required, so a row layout missing any of these ids fails
 * with the quoted field name. The stored target is cleared after the first unbind, so a second
 * unbind throws instead of silently doing nothing.
 */
package br.com.velrerix.presentation.home.pro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.velrerix.ministerionovosrumos.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeProMoreListMenuAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeProMoreListMenuAdapter.ItemViewHolder target;

  public HomeProMoreListMenuAdapter$ItemViewHolder_ViewBinding(
      HomeProMoreListMenuAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.item_options_icon, "field 'mImgIcon'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.item_options_txt_title, "field 'mTxtTitle'", TextView.class);
    // The live indicator is looked up as a plain View without a type check, so any view type with
    // this id is accepted.
    target.mViewLiveIndicator = Utils.findRequiredView(source, R.id.item_options_view_live, "field 'mViewLiveIndicator'");
    target.mViewImageRight = Utils.findRequiredViewAsType(source, R.id.item_options_img_right, "field 'mViewImageRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeProMoreListMenuAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTxtTitle = null;
    target.mViewLiveIndicator = null;
    target.mViewImageRight = null;
  }
}
