/*
 * Reads a serialized array of TermsOfUse from the launching intent and hands it to a
 * TermsOfUseFragment. The fragment is added to the terms_of_use_fragment container, and the array
 * travels under the same TERMS_OF_USE_LIST key. Back presses are swallowed, so the screen closes
 * only when the fragment finishes the activity.
 */
package br.com.velrerix.presentation.termsofuse

import android.os.Bundle
import androidx.core.os.bundleOf
import br.com.velrerix.core.ui.binding.viewBinding
import br.com.velrerix.databinding.ActivityTermsOfUseBinding
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity

class TermsOfUseActivity : BaseActivity() {
    val binding: ActivityTermsOfUseBinding by viewBinding(
        R.layout.activity_terms_of_use,
    )

    private var termsOfUses = arrayOf<TermsOfUse>()

    private fun showTermsOfUseFragment() {
        supportFragmentManager.beginTransaction()
            .apply {
                add(
                    R.id.terms_of_use_fragment,
                    TermsOfUseFragment::class.java,
                    bundleOf(Pair("TERMS_OF_USE_LIST", termsOfUses)),
                )
            }
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setLifecycleOwner(this)

        // On recreation the fragment manager restores the fragment, so adding it again would stack
        // a duplicate.
        if (savedInstanceState == null) {
            intent.extras?.run {
                // The key must match the one the fragment reads from its arguments.
                termsOfUses = getSerializable("TERMS_OF_USE_LIST") as Array<TermsOfUse>
            }

            showTermsOfUseFragment()
        }
    }

    override fun onBackPressed() {
        // Does nothing.
    }
}
