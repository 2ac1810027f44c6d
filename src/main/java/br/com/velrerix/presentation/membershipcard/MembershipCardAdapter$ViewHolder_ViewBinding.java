/*
 * Binds the two views of a membership row holder by id and clears them again on unbind. The
 * constructor finds the title text view and the icon image view in the row's root view and stores
 * them in the holder's fields. unbind nulls both fields, and it may run only once.
 */
package br.com.velrerix.presentation.membershipcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.velrerix.ministerionovosrumos.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MembershipCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MembershipCardAdapter.ViewHolder target;

  public MembershipCardAdapter$ViewHolder_ViewBinding(MembershipCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.item_options_txt_title, "field 'mTxtTitle'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_options_icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MembershipCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.icon = null;
  }
}
