/*
 * Hosts NewsFragment inside base_layout, under a toolbar with a home button and a title from the
 * news string. showNewsFragment is open, so subclasses can change what is added.
 */
package br.com.velrerix.presentation.news.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity
import br.com.velrerix.presentation.utils.FragmentUtils

open class NewsListActivity : BaseOldActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar is set up before the fragment is added, so the title from getTitleText is
        // in place first.
        enableHomeButton()
        showNewsFragment(savedInstanceState)
    }

    override fun getTitleText(): String {
        return getString(R.string.home_pro_hint_news)
    }

    protected open fun showNewsFragment(savedInstanceState: Bundle?) {
        // Adds the fragment only on first creation. On recreation the fragment manager restores
        // the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(
                supportFragmentManager, NewsFragment.newInstance(), "NewsFragment"
            )
        }
    }

    override fun getLayoutResource(): Int = R.layout.base_layout

    companion object {
        /**
         * Starts the activity with a plain intent that carries no extras.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, NewsListActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
