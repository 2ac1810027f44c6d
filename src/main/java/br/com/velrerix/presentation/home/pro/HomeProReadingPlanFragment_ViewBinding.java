/*
 * Extends the reading-plan list binding with the toolbar used by the home version of that screen.
 * The parent binds its own views first, then this class adds the toolbar. unbind clears the
 * toolbar and then lets the parent clear the rest; it throws if called twice.
 */
package br.com.velrerix.presentation.home.pro;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.reading.ReadingPlanListFragment_ViewBinding;

import butterknife.internal.Utils;

public class HomeProReadingPlanFragment_ViewBinding extends ReadingPlanListFragment_ViewBinding {
  private HomeProReadingPlanFragment target;

  public HomeProReadingPlanFragment_ViewBinding(HomeProReadingPlanFragment target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    HomeProReadingPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    super.unbind();
  }
}
