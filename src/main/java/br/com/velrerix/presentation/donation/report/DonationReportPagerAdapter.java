package br.com.velrerix.presentation.donation.report;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import br.com.velrerix.ministerionovosrumos.R;
import br.com.velrerix.presentation.donation.report.recurrent.RecurrentDonationFragment;
import br.com.velrerix.presentation.donation.report.single.SingleDonationFragment;

/**
 * Two-tab pager: position 0 is single donations, position 1 is recurrent donations. The title,
 * fragment and count methods must stay in step.
 */
public class DonationReportPagerAdapter extends FragmentPagerAdapter {

    private final Context context;

    public DonationReportPagerAdapter(Context context, FragmentManager fm, int behavior) {
        super(fm, behavior);

        this.context = context;
    }

    // title of the tab at the given position
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return context.getString(R.string.donation_report_tabs_title_single);
        } else if (1 == position) {
            return context.getString(R.string.donation_report_tabs_title_recurrent);
        }

        // Any position other than 0 or 1 is rejected, which matches the count of 2 returned by
        // getCount().
        throw new IllegalArgumentException("Unexpected position " + position);
    }

    // fragment shown at the given position
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return SingleDonationFragment.newInstance();
        } else if (1 == position) {
            return RecurrentDonationFragment.newInstance();
        }

        throw new IllegalArgumentException("Unexpected position " + position);
    }

    // number of tabs
    @Override
    public int getCount() {
        // Must equal the number of positions handled by getPageTitle() and getItem(); raising it
        // without adding a branch there makes them throw.
        return 2;
    }
}
