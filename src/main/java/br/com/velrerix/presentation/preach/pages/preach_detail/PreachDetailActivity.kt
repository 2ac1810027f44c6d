/*
 * Shows one preach by hosting a single PreachDetailFragment for the preach id passed through
 * Launcher.start, and hands that fragment's progress percent back to the caller as the activity
 * result. start writes the id extra, showFragment reads it on first creation, and onBackPressed
 * asks the same fragment to save progress before reading its percent, so the extra keys must match
 * between writer and reader.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import br.com.velrerix.core.ui.binding.ViewBindingFactory
import br.com.velrerix.databinding.PreachDetailActivityBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity

class PreachDetailActivity : BaseActivity() {
    val binding by ViewBindingFactory.create<PreachDetailActivityBinding>(R.layout.preach_detail_activity)

    private var fragment: PreachDetailFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.mainActivity = this
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, so this field is looked up from it and no duplicate is added.
        if (savedInstanceState == null) showFragment()
        else fragment = supportFragmentManager.findFragmentById(R.id.preach_detail_fragment) as? PreachDetailFragment
    }

    override fun onBackPressed() {
        with(Intent()) {
            // Progress is saved before the percent is read. The result is also set before
            // super.onBackPressed finishes the activity, so the caller receives it.
            fragment?.saveProgress()

            putExtra(
                "br.com.velrerix.presentation.preach.pages.preach_detail.preach_percent",
                fragment?.getProgressPercent()
            )
            setResult(RESULT_OK, this)
            super.onBackPressed()
        }
    }

    private fun showFragment() {
        // A missing id extra falls back to 0.
        fragment = PreachDetailFragment(
            intent.getIntExtra("br.com.velrerix.presentation.preach.pages.preach_detail.preach_id", 0)
        )

        supportFragmentManager.beginTransaction().run {
            add(R.id.preach_detail_fragment, fragment!!)
            commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Each attached fragment gets every result, regardless of its request code or which
        // fragment started the request.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object Launcher {
        /**
         * Starts this activity for a result, showing the preach with the given id.
         */
        fun start(activity: Activity, preachId: Int, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, PreachDetailActivity::class.java).apply {
                putExtra("br.com.velrerix.presentation.preach.pages.preach_detail.preach_id", preachId)
            }, requestCode)
        }
    }
}
