/*
 * Opens the reading-plan list. The layout and title reach BaseOldActivity through the two
 * overrides, and onCreate only turns on the home button and places the list fragment.
 */
package br.com.velrerix.presentation.reading

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity
import br.com.velrerix.presentation.utils.FragmentUtils

/**
 * Hosts ReadingPlanListFragment under the screen's toolbar.
 */
class ReadingPlanListActivity : BaseOldActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableHomeButton()
        // A restored activity gets the fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // The tag lets the fragment manager find this fragment again by name.
            FragmentUtils.addFragment(supportFragmentManager, ReadingPlanListFragment.newInstance(), "ReadingPlanListFragment")
        }
    }

    override fun getTitleText(): String = getString(R.string.home_menu_option_reading_plan)

    override fun getLayoutResource(): Int = R.layout.base_layout

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // A plain intent with no extras, because the list fragment takes no argument.
            activity.startActivity(Intent(activity, ReadingPlanListActivity::class.java))
        }
    }
}
