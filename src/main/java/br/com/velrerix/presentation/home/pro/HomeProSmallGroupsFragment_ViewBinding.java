/*
 * Extends the small-groups binding with this tab's toolbar. The parent's views are bound first and
 * the toolbar second. unbind clears the toolbar and then hands over to the parent's unbind,
 * throwing if it is called after the target has already been cleared.
 */
package br.com.velrerix.presentation.home.pro;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.smallgroup.SmallGroupsFragment_ViewBinding;

import butterknife.internal.Utils;

public class HomeProSmallGroupsFragment_ViewBinding extends SmallGroupsFragment_ViewBinding {
  private HomeProSmallGroupsFragment target;

  public HomeProSmallGroupsFragment_ViewBinding(HomeProSmallGroupsFragment target, View source) {
    super(target, source);
    
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    HomeProSmallGroupsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    super.unbind();
  }
}
