/*
 * Sets and clears the fragment's list view field for ButterKnife. The constructor looks up the
 * required PowerfulRecyclerView inside the given root view. unbind nulls that field, and a second
 * call throws because the target has already been cleared.
 */
package br.com.velrerix.presentation.reading;

import android.view.View;

import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.ministerionovosrumos.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReadingPlanListFragment_ViewBinding implements Unbinder {

  private ReadingPlanListFragment target;

  public ReadingPlanListFragment_ViewBinding(ReadingPlanListFragment target, View source) {
    this.target = target;

    target.mRcvReadingPlans = Utils.findRequiredViewAsType(source, R.id.readingplan_list_rcv_readingplans,"field 'mRcvReadingPlans'", PowerfulRecyclerView.class);
  }

  @Override
  public void unbind() {
    ReadingPlanListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvReadingPlans = null;
  }
}
