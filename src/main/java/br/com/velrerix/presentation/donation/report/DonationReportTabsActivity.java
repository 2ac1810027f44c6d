/*
 * Builds the donation report screen in code: a vertical layout holding a toolbar, a tab strip and
 * a pager that fills the rest of the height. The pager's adapter supplies the pages, and the tab
 * strip takes its tabs from the pager, so the two stay in step.
 */
package br.com.velrerix.presentation.donation.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.base.activity.BaseActivity;

import com.google.android.material.tabs.TabLayout;

/**
 * The user's donation report, one tab for the single donations and one for the monthly ones.
 */
public class DonationReportTabsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        Toolbar toolbar = new Toolbar(this);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TabLayout tabLayout = new TabLayout(this);
        root.addView(tabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ViewPager viewPager = new ViewPager(this);
        // The pager needs an id, because fragment pager adapters use the container id to tag and
        // restore their page fragments.
        viewPager.setId(R.id.viewpager);
        // A height of 0 with weight 1 gives the pager all the height left under the toolbar and
        // the tabs.
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        setContentView(root);
        setupToolbar(toolbar);
        setTitle(R.string.home_menu_option_donations);

        // With this behavior, only the visible page is resumed, and the pages beside it stay
        // started.
        viewPager.setAdapter(new DonationReportPagerAdapter(this, getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // The tab strip is linked once the adapter is set, so its tabs are built from the
        // adapter's pages straight away, and picking a tab moves the pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Takes no extras, so every caller gets the same report screen.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DonationReportTabsActivity.class));
    }
}
