/*
 * The single place the home tab fragment is built.
 */
package br.com.velrerix.fragment.home

import androidx.fragment.app.Fragment
import br.com.velrerix.home2.CustomHomeProGridFragment

/**
 * Builds this app's home tab.
 */
object HomeFragmentFactory {
    /**
     * Callable from Java as a static method.
     */
    @JvmStatic
    fun newInstance(): Fragment = CustomHomeProGridFragment.create()
}
