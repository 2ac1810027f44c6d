/*
 * Extends the base binding to bind SimpleWebViewActivity's progress bar and web view as required
 * views, while the parent constructor binds the toolbar. If the layout lacks either view, binding
 * fails with an error naming the field.
 */
package br.com.velrerix.presentation.base.activity;

import android.view.View;
import android.widget.ProgressBar;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.components.AdvancedWebView;

import butterknife.internal.Utils;

public class SimpleWebViewActivity_ViewBinding extends BaseOldActivity_ViewBinding {
  private SimpleWebViewActivity target;

  public SimpleWebViewActivity_ViewBinding(SimpleWebViewActivity target, View source) {
    super(target, source);

    // Kept apart from the parent's target so that unbind can clear the subclass fields.
    this.target = target;

    target.mPgbLoadingWebViewContent = Utils.findRequiredViewAsType(source, R.id.simple_web_view_pgb_loading_web_view, "field 'mPgbLoadingWebViewContent'", ProgressBar.class);
    target.mWebViewContent = Utils.findRequiredViewAsType(source, R.id.simple_web_view_wbv_content, "field 'mWebViewContent'", AdvancedWebView.class);
  }

  @Override
  public void unbind() {
    SimpleWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPgbLoadingWebViewContent = null;
    target.mWebViewContent = null;

    // The parent's unbind runs last and clears the toolbar and the parent's own target.
    super.unbind();
  }
}
