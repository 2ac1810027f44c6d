/*
 * Binds the optional splash logo image onto a BaseSplashActivity and clears it on unbind. A layout
 * without the view leaves the field null, which startLogoAnimation checks.
 */
package br.com.velrerix.presentation.base.activity;

import android.view.View;
import android.widget.ImageView;

import br.com.velrerix.ministerionovosrumos.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseSplashActivity_ViewBinding implements Unbinder {
  private BaseSplashActivity target;

  public BaseSplashActivity_ViewBinding(BaseSplashActivity target, View source) {
    this.target = target;

    target.mImgLogo = Utils.findOptionalViewAsType(source, R.id.splash_img_logo, "field 'mImgLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseSplashActivity target = this.target;
    // Unbinding twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLogo = null;
  }
}
