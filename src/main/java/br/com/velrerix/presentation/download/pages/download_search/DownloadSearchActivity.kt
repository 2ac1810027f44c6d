/*
 * Hosts the download search screen by passing the folder path from the launching intent to
 * DownloadSearchFragment as an argument, and placing that fragment in the base container on first
 * creation. A custom fragment factory builds SearchFragment and DownloadListFragment with fixed
 * parameters, and any other class falls back to default construction. Activity results are passed
 * on to every fragment attached to the activity's fragment manager.
 */
package br.com.velrerix.presentation.download.pages.download_search

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import br.com.velrerix.core.ui.binding.viewBinding
import br.com.velrerix.databinding.BaseLayoutFragmentBinding as BaseLayoutNoToolbarBinding
import br.com.velrerix.domain.model.search.Search
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFragment
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListFrom
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListParams
import br.com.velrerix.presentation.download.fragments.download_list.DownloadListType
import br.com.velrerix.presentation.download.fragments.download_search.DownloadSearchFragment
import br.com.velrerix.presentation.search.SearchFragment
import br.com.velrerix.presentation.search.SearchItemListener
import br.com.velrerix.presentation.search.SearchParams

class DownloadSearchActivity : BaseActivity() {

    /**
     * Stays null when the intent has no extras, and the fragment's arguments then hold null under
     * the path key.
     */
    private var downloadFolderPath: String? = null
    private val binding by viewBinding<BaseLayoutNoToolbarBinding>(R.layout.base_layout_no_toolbar)

    /**
     * Passing the class rather than an instance lets the fragment manager build
     * DownloadSearchFragment through the factory set in onCreate, where it takes the default
     * branch.
     */
    private fun showSearchFragment() {
        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.base_layout_fragment,
                DownloadSearchFragment::class.java,
                bundleOf(Pair("DOWNLOAD_FOLDER_PATH", downloadFolderPath))
            )
        }.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only fragments added directly to this activity's manager are called, and they get every
        // result code, including cancellations.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the fragments that DownloadSearchFragment adds to this
        // activity are restored with the arguments it gave them; a tapped past search reaches the
        // search fragment found when it is tapped.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
                // The lookup and cast run on each click, so whatever fragment is then in
                // base_layout_fragment must implement SearchItemListener.
                SearchFragment::class.java.name -> SearchFragment(SearchParams(SearchType.DOWNLOADS, object : SearchItemListener {
                    override fun onItemClick(search: Search) =
                        (supportFragmentManager.findFragmentById(R.id.base_layout_fragment) as SearchItemListener).onItemClick(search)
                }))
                // Every DownloadListFragment made by this manager gets the SEARCH_LIST type and
                // RECEIVE origin, no matter which code asked for it.
                DownloadListFragment::class.java.name -> DownloadListFragment(DownloadListParams(DownloadListType.SEARCH_LIST, DownloadListFrom.RECEIVE))
                else -> super.instantiate(classLoader, className)
            }
        }
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        intent.extras?.let { bundle ->
            downloadFolderPath = bundle.getString("DOWNLOAD_FOLDER_PATH", "")
        }

        // After recreation the manager restores the fragments already shown, so the search
        // fragment is added only on first creation, while the path is still read again from the
        // intent.
        if (savedInstanceState == null) {
            showSearchFragment()
        }
    }
}
