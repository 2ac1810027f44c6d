/*
 * Hosts DonationsFragment in the base layout with a home button. The title comes from the
 * EXTRA_TITLE intent extra when present, and otherwise from the default donations string.
 */
package br.com.velrerix.presentation.donation.options

import android.os.Bundle
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity
import br.com.velrerix.presentation.utils.FragmentUtils

class DonationsActivity : BaseOldActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableHomeButton()

        // When the activity is recreated, the saved state already holds the fragment, so adding it
        // again only on first creation avoids a duplicate.
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(supportFragmentManager, DonationsFragment.newInstance(), "")
        }
    }

    override fun getTitleText(): String {
        // hasExtra decides which title is used.
        return if (intent.hasExtra("EXTRA_TITLE")) {
            intent.getStringExtra("EXTRA_TITLE")!!
        } else {
            getString(R.string.home_menu_option_donations)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.base_layout
    }
}
