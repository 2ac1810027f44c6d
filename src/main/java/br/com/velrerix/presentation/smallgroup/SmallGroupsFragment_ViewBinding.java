/*
 * Ties a SmallGroupsFragment to its layout. The constructor finds small_groups_rcv_groups in the
 * source view and fails if it is missing or is not a PowerfulRecyclerView. unbind nulls the field;
 * because target is cleared on the first call, a second unbind throws.
 */
package br.com.velrerix.presentation.smallgroup;

import android.view.View;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ministerionovosrumos.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SmallGroupsFragment_ViewBinding implements Unbinder {
  private SmallGroupsFragment target;

  public SmallGroupsFragment_ViewBinding(SmallGroupsFragment target, View source) {
    this.target = target;

    target.mRcvGroups = Utils.findRequiredViewAsType(source, R.id.small_groups_rcv_groups, "field 'mRcvGroups'", PowerfulRecyclerView.class);
  }

  @Override
  public void unbind() {
    SmallGroupsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvGroups = null;
  }
}
