package br.com.velrerix.presentation.contact

import android.os.Bundle
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity
import br.com.velrerix.presentation.utils.FragmentUtils

/**
 * "Fale conosco": hosts ContactFragment, which writes to the church's e-mail address.
 */
class ContactActivity : BaseOldActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableHomeButton()
        // A restored activity gets the fragment back from the fragment manager.
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(supportFragmentManager, ContactFragment.create(), "ContactFragment")
        }
    }

    override fun getTitleText(): String = getString(R.string.nav_contact)

    override fun getLayoutResource(): Int = R.layout.base_layout
}
