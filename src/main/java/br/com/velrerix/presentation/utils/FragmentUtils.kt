/*
 * Adds fragments to the shared content container. add leaves any fragment already there in place,
 * and the transaction goes on no back stack, so Back does not remove it.
 */
package br.com.velrerix.presentation.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.velrerix.ministerionovosrumos.R

object FragmentUtils {

    /**
     * Adds the fragment to the content_fragment container of base_layout, which the calling
     * screen must use.
     */
    @JvmStatic
    fun addFragment(fragmentManager: FragmentManager, fragment: Fragment, tag: String) {
        // commit runs later, on the main thread, and throws IllegalStateException once the
        // activity has saved its state.
        fragmentManager.beginTransaction()
            .add(R.id.content_fragment, fragment, tag)
            .commit()
    }
}
