/*
 * Subclasses the base "more" tab without overrides and offers a factory for it.
 */
package br.com.velrerix.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import br.com.velrerix.presentation.home.pro.HomeProMoreFragment

/**
 * This app's "more" tab; it keeps the base menu as it is.
 */
class CustomHomeBottomNavigationMoreFragment : HomeProMoreFragment() {
    companion object {
        /**
         * Arguments get an empty Bundle so they are never null.
         */
        fun newInstance(): Fragment {
            val fragment = CustomHomeBottomNavigationMoreFragment()
            // The Bundle is set before the fragment is attached, so code reading the arguments
            // gets a Bundle instead of null.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
