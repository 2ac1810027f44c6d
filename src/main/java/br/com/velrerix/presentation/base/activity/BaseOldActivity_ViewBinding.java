/*
 * Binds the toolbar field of a BaseOldActivity from its root view and clears it on unbind. The
 * lookup is optional, so a layout without a toolbar leaves the field null.
 */
package br.com.velrerix.presentation.base.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import br.com.velrerix.ministerionovosrumos.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseOldActivity_ViewBinding implements Unbinder {
  private BaseOldActivity target;

  public BaseOldActivity_ViewBinding(BaseOldActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BaseOldActivity target = this.target;
    // A second unbind throws, because the first one dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
