/*
 * Hosts one series detail fragment for the series id the caller passed in, and hands the
 * fragment's completion percentage back when the user leaves with back. Launcher.start puts the id
 * in the intent and starts the activity for a result. onCreate installs a fragment factory before
 * super.onCreate, so a fragment restored after recreation is rebuilt with the same id. It then
 * either adds a new fragment or looks up the restored one. Activity results are forwarded to the
 * attached fragments.
 */
package br.com.velrerix.presentation.preach.pages.preach_series_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import br.com.velrerix.databinding.PreachSeriesDetailActivityBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.core.ui.binding.viewBinding

class PreachSeriesDetailActivity : BaseActivity() {
    val binding by viewBinding<PreachSeriesDetailActivityBinding>(R.layout.preach_series_detail_activity)

    /**
     * Set on both paths of onCreate so onBackPressed can query it; stays null if the lookup finds
     * no fragment of this type.
     */
    private var seriesFragment: PreachSeriesDetailFragment? = null

    companion object Launcher {
        const val SERIES_ID_EXTRA =
            "br.com.velrerix.presentation.preach.pages.preach_series_detail.preach_series_id"

        const val SERIES_PERCENT_COMPLETE_EXTRA =
            "br.com.velrerix.presentation.preach.pages.preach_series_detail.preach_series_percent"

        /**
         * Only the id goes in; the percent extra comes back with RESULT_OK under the caller's
         * requestCode.
         */
        fun start(activity: Activity, seriesId: Int, requestCode: Int) {
            val intent = Intent(activity, PreachSeriesDetailActivity::class.java)
            intent.putExtra(SERIES_ID_EXTRA, seriesId)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the series fragment restored after recreation gets the
        // series id again; if the extra is missing, the series id becomes 0.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
                PreachSeriesDetailFragment::class.java.name -> PreachSeriesDetailFragment(intent.getIntExtra(SERIES_ID_EXTRA, 0))
                else -> super.instantiate(classLoader, className)
            }
        }
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        // On recreation the fragment manager has already restored the fragment, so adding another
        // would put a second one in the container.
        if (savedInstanceState == null) {
            showFragment()
        } else {
            seriesFragment = supportFragmentManager
                .findFragmentById(R.id.preach_series_detail_fragment) as? PreachSeriesDetailFragment
        }
    }

    private fun showFragment() {
        val seriesId = intent.getIntExtra(SERIES_ID_EXTRA, 0)

        seriesFragment = PreachSeriesDetailFragment(seriesId)

        supportFragmentManager.beginTransaction().apply {
            add(R.id.preach_series_detail_fragment, seriesFragment!!)
        }.commit()
    }

    /**
     * Every result goes to each attached fragment whatever its request code, so fragments must
     * filter by request code themselves.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        supportFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        val result = Intent()
        // The fragment handles back before its percentage is read; if no fragment was found, both
        // calls are skipped and the extra carries no percentage.
        seriesFragment?.handleBackPressed()
        // Hands the series completion percentage back to the caller
        result.putExtra(SERIES_PERCENT_COMPLETE_EXTRA, seriesFragment?.completionPercent())
        // Must run before super.onBackPressed finishes the activity, or the caller would not
        // receive this result.
        setResult(Activity.RESULT_OK, result)

        super.onBackPressed()
    }
}
