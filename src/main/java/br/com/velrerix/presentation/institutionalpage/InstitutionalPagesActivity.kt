/*
 * Opens the institutional pages screen by placing InstitutionalPagesFragment into a layout without
 * its own toolbar.
 */
package br.com.velrerix.presentation.institutionalpage

import android.os.Bundle
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity

/**
 * Hosts InstitutionalPagesFragment, which brings its own toolbar.
 */
class InstitutionalPagesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment adds the toolbar itself, which is why the layout has none.
        setContentView(R.layout.base_layout_no_toolbar)
        // A restored activity gets the fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.base_layout_fragment, InstitutionalPagesFragment.newInstance())
                .commit()
        }
    }
}
