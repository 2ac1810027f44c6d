/*
 * Hosts the preach series filter screen: it sets its data-binding content view and adds
 * PreachSeriesFilterFragment into its container once. start launches the screen from another
 * activity. Activity results go to the base class first and then to every fragment currently
 * attached.
 */
package br.com.velrerix.presentation.preach.pages.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import br.com.velrerix.core.ui.binding.contentView
import br.com.velrerix.databinding.PreachFilterActivityBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity

class PreachSeriesFilterActivity : BaseActivity() {
    companion object PreachSeriesFilterActivityLauncher {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PreachSeriesFilterActivity::class.java))
        }
    }

    val binding: PreachFilterActivityBinding by contentView(R.layout.preach_filter_activity)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each attached fragment gets the same result, whatever the request code.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            setupFragment()
        }
    }

    private fun setupFragment() {
        supportFragmentManager.beginTransaction().apply {
            // The fragment is created from its class with an empty Bundle as arguments.
            add(R.id.preach_filter_fragment, PreachSeriesFilterFragment::class.java, Bundle())

            commit()
        }
    }
}
