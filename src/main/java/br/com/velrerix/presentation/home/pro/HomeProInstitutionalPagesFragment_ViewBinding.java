/*
 * Binds the tab's outer and inner toolbars on top of the parent fragment's bindings. Unbind nulls
 * both fields before the parent clears its own, and a second call throws IllegalStateException.
 */
package br.com.velrerix.presentation.home.pro;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.institutionalpage.InstitutionalPagesFragment_ViewBinding;

import butterknife.internal.Utils;

public class HomeProInstitutionalPagesFragment_ViewBinding extends InstitutionalPagesFragment_ViewBinding {
  private HomeProInstitutionalPagesFragment target;

  public HomeProInstitutionalPagesFragment_ViewBinding(HomeProInstitutionalPagesFragment target,
      View source) {
    // The parent's views are bound first; each lookup below throws if its id is missing or is not
    // a Toolbar.
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_home_bottom_navigation_institutional_pages_toolbar, "field 'mToolbar'", Toolbar.class);
    target.innerToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'innerToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    HomeProInstitutionalPagesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.innerToolbar = null;

    // This class's fields are cleared before the parent unbinds, mirroring the order in the
    // constructor.
    super.unbind();
  }
}
