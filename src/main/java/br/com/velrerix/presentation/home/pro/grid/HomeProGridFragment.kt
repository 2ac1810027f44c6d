/*
 * Fills HomeProFragment's hooks for the first pro home tab. The news adapter opens a news detail
 * screen on a tap. fetchContent sets the recycler view up as a vertical list and asks the
 * activity-shared HomeProViewModel to reload. setBannersVisible shows or removes the banner view.
 */
package br.com.velrerix.presentation.home.pro.grid

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.presentation.home.BaseHomeAdapter
import br.com.velrerix.presentation.home.pro.HomeProFragment
import br.com.velrerix.presentation.home.pro.HomeProViewModel
import br.com.velrerix.presentation.home.starter.NewsListAdapter
import br.com.velrerix.presentation.news.detail.NewsDetailActivity2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * First tab of the pro home: the home feed, with its news in a vertical list. Subclasses may
 * change how the profile opens.
 */
open class HomeProGridFragment : HomeProFragment() {

    private val viewModel: HomeProViewModel by sharedViewModel()

    /**
     * The adapter is built with the fragment, and requireActivity runs only when an item is
     * tapped.
     */
    override val preachAdapter: BaseHomeAdapter<*> = NewsListAdapter { news ->
        NewsDetailActivity2.start(requireActivity(), news.title, news.imageUrl, news.contentUrl)
    }

    /**
     * Wires the news list, then asks the shared view model for the home feed.
     */
    override fun fetchContent() {
        binding.recyclerView.apply {
            adapter = preachAdapter
            layoutManager = LinearLayoutManager(requireContext())
            isNestedScrollingEnabled = false
        }

        // Every fetchContent call starts a new home request on the shared view model.
        viewModel.reload()
    }

    override fun setBannersVisible(visible: Boolean) {
        // GONE also frees the banner's space in the layout.
        binding.bannerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun handleBackPressed(): Boolean = false

    companion object {
        /**
         * Arguments get an empty Bundle so they are never null.
         */
        @JvmStatic
        fun newInstance(): Fragment = HomeProGridFragment().apply { arguments = Bundle() }
    }
}
