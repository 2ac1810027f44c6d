/*
 * Hosts the preach-series search screen by adding PreachSeriesSearchFragment to the
 * preach_search_fragment container on a fresh start. A custom FragmentFactory builds
 * SearchFragment and PreachSeriesListFragment with constructor arguments, which the default
 * factory cannot supply. As a result, those fragments are created the same way when first added
 * and when restored. SearchFragment's item clicks are sent to whatever fragment currently occupies
 * the container, and activity results are passed to the hosted fragments.
 */
package br.com.velrerix.presentation.preach.pages.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.commit
import br.com.velrerix.core.ui.binding.viewBinding
import br.com.velrerix.databinding.PreachSearchActivityBinding
import br.com.velrerix.domain.model.search.Search
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListFragment
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListModel2
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListType
import br.com.velrerix.presentation.search.SearchFragment
import br.com.velrerix.presentation.search.SearchItemListener
import br.com.velrerix.presentation.search.SearchParams

class PreachSeriesSearchActivity : BaseActivity() {

    /**
     * Called only when there is no saved state, because the fragment manager restores the fragment
     * itself and adding it again would stack a second copy.
     */
    private fun showSearchFragment() {
        supportFragmentManager.commit {
            add(R.id.preach_search_fragment, PreachSeriesSearchFragment::class.java, Bundle())
        }
    }

    companion object {
        /**
         * Starts the screen with no extras; all setup comes from onCreate and the factory.
         */
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(activity, PreachSeriesSearchActivity::class.java)
            )
        }
    }

    val binding: PreachSearchActivityBinding by viewBinding(R.layout.preach_search_activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the fragments that PreachSeriesSearchFragment adds to this
        // activity are restored with the arguments it gave them; a tapped past search reaches the
        // search fragment found when it is tapped.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Any class not matched here falls back to the default factory, which needs a public
            // no-argument constructor.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
                // The cast relies on the fragment in preach_search_fragment implementing
                // SearchItemListener at the moment a search is tapped.
                SearchFragment::class.java.name -> SearchFragment(SearchParams(SearchType.PREACHES, object : SearchItemListener {
                    override fun onItemClick(search: Search) =
                        (supportFragmentManager.findFragmentById(R.id.preach_search_fragment) as SearchItemListener).onItemClick(search)
                }))
                // Every list fragment built here is fixed to the SEARCH list type.
                PreachSeriesListFragment::class.java.name -> PreachSeriesListFragment(PreachSeriesListModel2(PreachSeriesListType.SEARCH))
                else -> super.instantiate(classLoader, className)
            }
        }
        super.onCreate(savedInstanceState)
        // A lifecycle owner lets LiveData used in the layout's bindings update the views.
        with(binding) {
            lifecycleOwner = this@PreachSeriesSearchActivity
        }

        if (savedInstanceState == null) {
            showSearchFragment()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forward the result to every hosted fragment
        supportFragmentManager.fragments.forEach {
            // Only fragments directly in supportFragmentManager are reached; their child fragments
            // get the result only if these fragments forward it.
            it.onActivityResult(requestCode, resultCode, data)
        }
    }
}
