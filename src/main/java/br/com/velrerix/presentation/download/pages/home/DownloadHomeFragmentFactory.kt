/*
 * Builds DownloadHomeFragment through its no-arg constructor, so it starts without arguments and
 * shows the root folder. Every other class name falls back to the default reflective
 * instantiation.
 */
package br.com.velrerix.presentation.download.pages.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import br.com.velrerix.presentation.download.fragments.download_home.DownloadHomeFragment

/**
 * Builds the download home fragment when the activity adds or restores it.
 */
class DownloadHomeFragmentFactory : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        when (className) {
            DownloadHomeFragment::class.java.name -> DownloadHomeFragment()
            else -> super.instantiate(classLoader, className)
        }
}
