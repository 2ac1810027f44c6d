/*
 * Shows a paged list of preach series from a view model resolved through Koin with the fragment's
 * list params, laid out vertically for search lists and horizontally otherwise. onCreateView binds
 * the layout, then onViewCreated wires the list, the endless-scroll listener and a small-group
 * dropdown whose selection starts a new series search. Tapping a row remembers that series and its
 * position and opens a detail screen with a request code. An OK result carrying a positive percent
 * is written back into the remembered series, and only that row is refreshed.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.event.model.hasNextPage
import br.com.velrerix.databinding.PreachSeriesListFragmentBinding
import br.com.velrerix.domain.model.preach.PreachSeries
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.adapters.EndlessScrollListener
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity
import br.com.velrerix.presentation.preach.pages.preach_series_detail.PreachSeriesDetailActivity
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListModel2 as PreachListParams
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class PreachSeriesListFragment(preachListParams: PreachListParams) : Fragment(),
    PreachSeriesListModelListener {

    /**
     * The framework re-creates fragments through a public no-arg constructor, so a re-created
     * instance runs with PreachListParams.mostPopular() rather than the params it was first
     * given, unless its host's fragment factory builds it (PreachSeriesSearchActivity's does).
     */
    constructor() : this(
        PreachListParams.mostPopular()
    )

    /**
     * Assigned in onCreateView; as a lateinit, reading it earlier throws.
     */
    private lateinit var binding: PreachSeriesListFragmentBinding
    private var adapter: PreachSeriesListAdapter? = null

    /**
     * Built on first access, with the constructor's params handed to the Koin definition; the NONE
     * mode does no locking on that first access.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<PreachSeriesListViewModel> { parametersOf(preachListParams) }
    }

    /**
     * Together with position, holds the tapped row from onItemSelected until a detail screen
     * returns; both are cleared only after a positive percent is applied.
     */
    private var preachSeries: PreachSeries? = null
    private var position: Int? = null

    /**
     * Does nothing when paging params are null or report no next page; otherwise shows the
     * loading-more footer before asking the view model to reload.
     */
    private fun updateLoadMoreState() {
        viewModel.pagingParams.value?.let { meta ->
            if (meta.hasNextPage()) {
                adapter?.showLoadingMore()

                viewModel.reload()
            }
        }
    }

    private fun setupList() {
        adapter = PreachSeriesListAdapter(this, viewModel.params.isSearch())

        binding.recyclerView.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                binding.root.context,
                if (viewModel.params.isSearch()) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
                false
            )
            // Qualified because inside apply a bare adapter means the RecyclerView's own property.
            adapter = this@PreachSeriesListFragment.adapter
        }

        // Each non-null page replaces the adapter's items; null emissions are skipped.
        viewModel.preachSeriesPage.observe(viewLifecycleOwner) {
            it?.let { page ->
                adapter?.setItems(page)
            }
        }

        // This status stream and the small-groups one below toggle the same loading indicator, so
        // whichever emits last decides whether it shows.
        viewModel.preachSeriesStatusLive.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    binding.recyclerView.showLoading()
                }
                Status.SUCCESS -> {
                    binding.recyclerView.hideLoading()
                }
                Status.ERROR -> {
                    binding.recyclerView.hideLoading()
                }
                Status.EMPTY_RESPONSE -> {
                    binding.recyclerView.hideLoading()
                }
                else -> { /* nothing */
                }
            }
        }

        viewModel.smallGroupsStatusLive.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    binding.recyclerView.showLoading()
                }
                Status.SUCCESS -> {
                    binding.recyclerView.hideLoading()
                }
                Status.ERROR -> {
                    binding.recyclerView.hideLoading()
                }
                else -> { /* nothing */

                }
            }
        }
    }

    private fun setupScrollListener() {
        // The cast relies on setupList having installed a LinearLayoutManager, so this must run
        // after it.
        val layoutManager = binding.recyclerView.recyclerView.layoutManager as LinearLayoutManager
        val scrollListener = object : EndlessScrollListener(layoutManager) {
            // The page and count arguments are unused; whether more exists comes from the view
            // model's paging params.
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                updateLoadMoreState()
            }
        }

        binding.recyclerView.recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Acts only when a row is remembered and value is above zero: 0.4 sets that series' percent to
     * 0.4 and refreshes its stored position, while 0.0 leaves the row and the remembered state as
     * they were.
     */
    private fun applyPercent(value: Double) {
        preachSeries?.let { preachSeries ->
            position?.let { position ->
                if (value > 0) {
                    preachSeries.percent = value
                    adapter?.updateItem(preachSeries, position)

                    this.preachSeries = null
                    this.position = null
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 556 and 557 are the request codes onItemSelected passes; other codes and non-OK results
        // go straight to super.
        if ((requestCode == 556 || requestCode == 557) && resultCode == Activity.RESULT_OK) {
            // The series percent is preferred; a missing or zero value falls back to the single preach percent
            val percent =
                data?.getDoubleExtra(
                    PreachSeriesDetailActivity.SERIES_PERCENT_COMPLETE_EXTRA,
                    0.0
                )?.takeIf { it != 0.0 } ?: data?.getDoubleExtra(
                    "br.com.velrerix.presentation.preach.pages.preach_detail.preach_percent",
                    0.0
                )
            // percent is null only when data is null; if both extras are missing it is 0.0, which
            // applyPercent ignores.
            percent?.let {
                applyPercent(it)
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: PreachSeriesListFragmentBinding = DataBindingUtil.inflate(
            inflater, R.layout.preach_series_list_fragment, container, false
        )
        this.binding = binding

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()
        setupScrollListener()

        // Each selected group starts a series search by its id, with 0 when the id is null, and is
        // then recorded in the view model.
        viewModel.selectedSmallGroupLive.observe(viewLifecycleOwner) {
            it?.let { smallGroupDomain ->
                viewModel.searchPreachSeries(smallGroup = smallGroupDomain.id ?: 0)
                viewModel.selectSmallGroup(smallGroupDomain)
            }
        }

        // A loaded page feeds both the view model and a dropdown of group names, and the field is
        // preset to the first group's name.
        viewModel.smallGroupsPage.observe(viewLifecycleOwner) {
            it?.let { page ->
                viewModel.setSmallGroups(page.items)
                val dropdownAdapter = ArrayAdapter(
                    requireContext(),
                    R.layout.item_autocomplete_textview_donnation,
                    page.items.map { smallGroupDomain ->
                        smallGroupDomain.name
                    })
                with(binding.seriesAutoComplete) {
                    setText(page.items.first().name)
                    setAdapter(dropdownAdapter)
                }
            }
        }
    }

    override fun onItemSelected(preachSeries: PreachSeries, position: Int, index: Int) {
        this.preachSeries = preachSeries
        this.position = position

        // A FirstPreachTarget opens the single preach screen with code 556; every other target
        // opens the series screen with 557, each using 0 for a missing target id.
        when (val target = preachSeries.navigationTarget) {
            is PreachSeries.PreachSeriesTarget.FirstPreachTarget -> {
                PreachDetailActivity.start(
                    requireActivity(),
                    target.targetId ?: 0,
                    556
                )
            }
            else -> {
                PreachSeriesDetailActivity.start(
                    requireActivity(),
                    target.targetId ?: 0,
                    557
                )
            }
        }
    }
}
