/*
 * Looks up the five views of a more-menu grid item and assigns them to the holder's fields. Unbind
 * nulls every field and throws if it is called twice.
 */
package br.com.velrerix.presentation.home.pro;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.velrerix.ministerionovosrumos.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeProGridMoreMenuAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeProGridMoreMenuAdapter$ItemViewHolder target;

  public HomeProGridMoreMenuAdapter$ItemViewHolder_ViewBinding(HomeProGridMoreMenuAdapter$ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the item layout; the last two are bound as
    // plain View, so any view type fits.
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.item_options_icon, "field 'mImgIcon'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.item_options_txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtBadge = Utils.findRequiredViewAsType(source, R.id.item_home_more_txt_badge, "field 'mTxtBadge'", TextView.class);
    target.mViewLiveIndicator = Utils.findRequiredView(source, R.id.item_options_view_live, "field 'mViewLiveIndicator'");
    target.mExternalLinkIndicator = Utils.findRequiredView(source, R.id.item_options_external_link, "field 'mExternalLinkIndicator'");
  }

  @Override
  public void unbind() {
    HomeProGridMoreMenuAdapter$ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.mImgIcon = null;
    target.mTxtTitle = null;
    target.mTxtBadge = null;
    target.mViewLiveIndicator = null;
    target.mExternalLinkIndicator = null;
  }
}
