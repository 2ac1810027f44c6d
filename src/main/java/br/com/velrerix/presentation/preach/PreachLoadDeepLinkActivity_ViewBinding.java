/*
 * Lets the base binding bind its own views first, then binds the loading and error containers as
 * plain Views. unbind clears these two fields before calling the base unbind, and a repeated call
 * throws IllegalStateException.
 */
package br.com.velrerix.presentation.preach;

import android.view.View;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;

import butterknife.internal.Utils;

public class PreachLoadDeepLinkActivity_ViewBinding extends BaseOldActivity_ViewBinding {
  private PreachLoadDeepLinkActivity target;

  public PreachLoadDeepLinkActivity_ViewBinding(PreachLoadDeepLinkActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView fails at bind time if the id is missing from the layout. No type check
    // applies here because both fields are plain View.
    target.mViewLoading = Utils.findRequiredView(source, R.id.view_container_load, "field 'mViewLoading'");
    target.mViewError = Utils.findRequiredView(source, R.id.view_container_error, "field 'mViewError'");
  }

  @Override
  public void unbind() {
    PreachLoadDeepLinkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewLoading = null;
    target.mViewError = null;

    super.unbind();
  }
}
