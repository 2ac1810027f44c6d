/*
 * Opens the user's small groups. The layout and title reach BaseOldActivity through the two
 * overrides, and onCreate only turns on the home button and places the groups fragment.
 */
package br.com.velrerix.presentation.smallgroup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity
import br.com.velrerix.presentation.utils.FragmentUtils

/**
 * Hosts SmallGroupsFragment under the screen's toolbar.
 */
class SmallGroupsActivity : BaseOldActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableHomeButton()
        // A restored activity gets the fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // The tag lets the fragment manager find this fragment again by name.
            FragmentUtils.addFragment(supportFragmentManager, SmallGroupsFragment.newInstance(), "SmallGroupsFragment")
        }
    }

    override fun getTitleText(): String = getString(R.string.nav_my_groups)

    override fun getLayoutResource(): Int = R.layout.base_layout

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // A plain intent with no extras, because the groups fragment takes no argument.
            activity.startActivity(Intent(activity, SmallGroupsActivity::class.java))
        }
    }
}
