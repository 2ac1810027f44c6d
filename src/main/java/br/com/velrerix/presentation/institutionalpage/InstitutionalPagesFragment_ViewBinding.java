/*
 * Fills the tabs and viewPager fields of InstitutionalPagesFragment with views found by id in a
 * source view, and clears them again on unbind. Each lookup throws if the view is missing or of
 * another type.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import br.com.velrerix.ministerionovosrumos.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class InstitutionalPagesFragment_ViewBinding implements Unbinder {
  private InstitutionalPagesFragment target;

  public InstitutionalPagesFragment_ViewBinding(InstitutionalPagesFragment target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the lookup fails.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InstitutionalPagesFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
  }
}
