/*
 * An activity shell for the live home. It sets up the base layout and toolbar, takes its title
 * from the launch extra, and places LiveHomeFragment in the content frame, which does the rest of
 * the work.
 */
package br.com.velrerix.presentation.live.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity

/**
 * Hosts the live home: channels, the one on air and the next transmissions.
 */
class LiveHomeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_layout)
        setupToolbar(findViewById<Toolbar>(R.id.toolbar))
        // Without the extra, for example when launched other than through start, the default live
        // home title is used.
        title = intent.getStringExtra(EXTRA_TITLE) ?: getString(R.string.live_home_title)

        // After recreation the fragment manager restores the fragment, so it is added only once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_fragment, LiveHomeFragment(), LiveHomeFragment.TAG)
                .commit()
        }
    }

    companion object {
        private const val EXTRA_TITLE = "br.com.velrerix.live_home_title"

        @JvmStatic
        fun start(activity: Activity, title: String) {
            // This is the only place EXTRA_TITLE is written; the key is private, so callers have
            // to come through this method.
            activity.startActivity(Intent(activity, LiveHomeActivity::class.java).putExtra(EXTRA_TITLE, title))
        }
    }
}
