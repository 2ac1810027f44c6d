/*
 * Binds the tab's toolbar on top of the Bible fragment's bindings. Unbind clears this class's
 * field first, then the parent's fields, and a second unbind throws.
 */
package br.com.velrerix.presentation.home.pro;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.bible.BibleFragment_ViewBinding;

import butterknife.internal.Utils;

public class HomeProBibleFragment_ViewBinding extends BibleFragment_ViewBinding {
  private HomeProBibleFragment target;

  public HomeProBibleFragment_ViewBinding(HomeProBibleFragment target, View source) {
    // The parent binds its own fields first; findRequiredViewAsType then throws if the toolbar is
    // absent or has the wrong type.
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    HomeProBibleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    super.unbind();
  }
}
