/*
 * ButterKnife binding that fills BibleFilterActivity's tabs and page fields and clears them again
 * on unbind. The base binding's constructor runs first; unbind clears these fields before calling
 * the base unbind, reversing that order.
 */
package br.com.velrerix.presentation.bible;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity_ViewBinding;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class BibleFilterActivity_ViewBinding extends BaseOldActivity_ViewBinding {
    private BibleFilterActivity target;

    public BibleFilterActivity_ViewBinding(BibleFilterActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the id is missing or the view is not a TabLayout; the string names the field
        // in that error.
        target.tabs = Utils.findRequiredViewAsType(
                source,
                R.id.tabs,
                "field 'tabs'",
                TabLayout.class);
        target.page = Utils.findRequiredViewAsType(
                source,
                R.id.viewpager,
                "field 'page'",
                ViewPager.class);
    }

    @Override
    public void unbind() {
        // A local copy keeps the activity reachable after the field is nulled, so its fields can
        // still be cleared.
        BibleFilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.page = null;

        super.unbind();
    }
}
