package br.com.velrerix.presentation.preach.pages.preach_home

import android.os.Bundle
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity

/**
 * The sermons home on its own screen, opened from the home menu; the fragment brings its own
 * toolbar, with an up arrow here.
 */
class PreachHomeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.preach_home_activity)

        // After recreation the fragment manager restores the fragment already added.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.preach_home_fragment, PreachHomeFragment(displayHomeAsUp = true))
                .commit()
        }
    }
}
