/*
 * Shows a horizontal, endlessly paged list of preach series driven by
 * PreachSeriesHighlightedListViewModel. The view model's LiveData fills the adapter and toggles
 * the list's loading indicator. An EndlessScrollListener asks for the next page as the user nears
 * the end of the list. Tapping a row remembers the preach and its position and opens the detail
 * screen with request code 556. When that screen returns OK with a positive percent, the
 * remembered preach is updated in place.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.databinding.PreachSeriesHighlightedListFragmentBinding
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.event.model.hasNextPage
import br.com.velrerix.presentation.base.adapters.EndlessScrollListener
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreachSeriesHighlightedListFragment : Fragment(), PreachSeriesListModelListener {

    private lateinit var binding: PreachSeriesHighlightedListFragmentBinding

    /**
     * Created anew in setupObservers each time the view is built.
     */
    private var adapter: PreachSeriesHighlightedListAdapter? = null

    /**
     * Set by onItemClick and cleared by applyPreachPercent only after a positive percent is
     * applied; it always changes together with selectedPosition.
     */
    private var selectedPreach: Preach? = null

    private var selectedPosition: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PreachSeriesHighlightedListFragmentBinding.inflate(inflater).also {
            // Ties LiveData in the layout to the view's lifecycle, not the fragment's, so bindings
            // stop when the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setupScrollListener, which casts the layout manager installed here.
        setupObservers()

        setupScrollListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 556 is the request code used when opening the preach detail screen
        if (requestCode == 556 && resultCode == Activity.RESULT_OK) {
            // An absent extra reads as 0.0, which applyPreachPercent ignores.
            data?.getDoubleExtra("br.com.velrerix.presentation.preach.pages.preach_detail.preach_percent", 0.0)?.let {
                applyPreachPercent(it)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private val viewModel by viewModel<PreachSeriesHighlightedListViewModel>()

    /**
     * Returns the same Koin-provided instance that the fragment binds and observes.
     */
    fun getSeriesViewModel(): PreachSeriesHighlightedListViewModel = viewModel

    private fun setupObservers() {
        adapter = PreachSeriesHighlightedListAdapter(this)

        binding.seriesList.recyclerView.run {
            layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = this@PreachSeriesHighlightedListFragment.adapter
        }

        viewModel.preachesResult.observe(viewLifecycleOwner, Observer {
            // Null emissions are skipped.
            it?.let {  adapter?.setItems(it) }
        })

        viewModel.resource.observe(viewLifecycleOwner, Observer {
            // Only LOADING shows the indicator; the three terminal statuses hide it, and any other
            // status leaves it as it is.
            when (it.status) {
                Status.LOADING -> {
                    binding.seriesList.showLoading()
                }
                Status.SUCCESS, Status.ERROR, Status.EMPTY_RESPONSE -> {
                    binding.seriesList.hideLoading()
                }
                else -> {}
            }
        })
    }

    private fun setupScrollListener() {
        // Called before setupObservers, the layout manager would be null and this cast would
        // throw.
        val layoutManager = binding.seriesList.recyclerView.layoutManager as LinearLayoutManager

        val endlessScrollListener = object : EndlessScrollListener(layoutManager) {

            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                loadNextPage()
            }
        }

        binding.seriesList.recyclerView.addOnScrollListener(endlessScrollListener)
    }

    private fun applyPreachPercent(percent: Double) {
        selectedPreach?.let { preach ->
            selectedPosition?.let { position ->
                if (percent > 0.0) {
                    preach.percent = percent
                    // The same object was mutated through its percent, then re-set so the row
                    // redraws.
                    adapter?.replaceItem(selectedPreach!!, selectedPosition!!)

                    selectedPreach = null
                    selectedPosition = null
                }
            }
        }
    }

    fun loadNextPage() {
        val meta = viewModel.paginationLiveData.value
        // Does nothing when no pagination meta exists yet or when it reports no further page, so
        // repeated scroll callbacks at the end send no requests.
        if (meta?.hasNextPage() == true) {
            // Loading row shown before the request so setItems can remove it when the page
            // arrives.
            adapter?.showLoading()
            viewModel.loadNextPage()
        }
    }

    override fun onItemClick(preach: Preach, position: Int, randomKey: Int) {
        selectedPreach = preach
        selectedPosition = position

        // A preach without an id opens the detail screen with id 0.
        PreachDetailActivity.start(
            requireActivity(),
            preach.id ?: 0,
            556
        )
    }
}
