/*
 * Binds the list activity's PowerfulRecyclerView by id after the base binding runs. On unbind it
 * nulls that field before unbinding the base. A second unbind throws, and a missing or differently
 * typed view fails at construction.
 */
package br.com.velrerix.presentation.membershipcard;

import android.view.View;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;

import butterknife.internal.Utils;

public class MembershipCardListActivity_ViewBinding extends BaseOldActivity_ViewBinding {
  private MembershipCardListActivity target;

  public MembershipCardListActivity_ViewBinding(MembershipCardListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRcvCards = Utils.findRequiredViewAsType(source, R.id.membership_card_list_rcv_options, "field 'mRcvCards'", PowerfulRecyclerView.class);
  }

  @Override
  public void unbind() {
    MembershipCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvCards = null;

    super.unbind();
  }
}
