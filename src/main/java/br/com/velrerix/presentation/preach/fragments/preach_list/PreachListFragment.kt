/*
 * Shows a list of preaches whose behaviour depends on a PreachListConfig passed to the Koin view
 * model. onCreateView inflates the binding and attaches the view model. onViewCreated builds the
 * adapter and layout manager, observes the list and state LiveData, then styles the view by list
 * type. A click stores the preach and its position and opens the detail screen for a result. The
 * percent that comes back is written into that row and the stored selection is cleared. Further
 * pages are requested through loadNextPage, and submitPreaches lets a host push a page in.
 */
package br.com.velrerix.presentation.preach.fragments.preach_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.PreachListFragmentBinding
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.event.model.hasNextPage
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.adapters.EndlessScrollListener
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The config is read only when the view model is first created. The framework recreates fragments
 * through the no-argument constructor, which supplies the home config.
 */
class PreachListFragment(preachListParams: PreachListConfig) : Fragment(), PreachListModelListener {
    constructor() : this(PreachListConfig.home())

    private lateinit var binding: PreachListFragmentBinding

    private val viewModel: PreachListViewModel by viewModel { parametersOf(preachListParams) }
    private var adapter: PreachListAdapter? = null
    private var selectedPreach: Preach? = null
    /**
     * Set together with selectedPreach in onPreachClicked and cleared together in
     * updatePreachPercent.
     */
    private var selectedPosition: Int? = null
    /**
     * Kept across view recreations. It is created only when still null, so a manager given through
     * setLayoutManager before setupViews is the one used.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * The first check wins. Series-only lists get the secondary background and a top margin on the
     * container; related lists inside series colour the root instead.
     */
    private fun applyLayoutStyle() {
        if (viewModel.preachListParams.isPreachesInsideSeriesOnly()) {
            binding.container.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_secondary))
            binding.container.apply {
                // The cast assumes the container's parent is a ConstraintLayout. Assigning
                // layoutParams back is what applies the new margin.
                val params = this.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = this@PreachListFragment.resources.getDimension(R.dimen.padding_or_margin_normal).toInt()
                this.layoutParams = params
            }
        } else if (viewModel.preachListParams.isRelatedInsideSeries()) {
            binding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_secondary))
        }
    }

    private fun setupViews() {
        // A new adapter is built for every view, so items arrive again through the preachesResult
        // observer.
        adapter = PreachListAdapter(
            this,
            viewModel.preachListParams.isPreachesInsideSeriesAlt()
        )

        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(
                binding.root.context,
                if (viewModel.preachListParams.isPreachesInsideSeries()) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
                false
            )
        }

        binding.list.recyclerView.apply {
            layoutManager = this@PreachListFragment.layoutManager
            adapter = this@PreachListFragment.adapter
        }

        if (viewModel.preachListParams.isRelatedType()) {
            // Only related lists page on scroll. The listener reads the recycler's layout manager,
            // so it has to be added after that manager is assigned above.
            binding.list.recyclerView.addOnScrollListener(object : EndlessScrollListener(binding.list.recyclerView.layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int) {
                    loadNextPage()
                }
            })
        }

        viewModel.preachesResult.observe(viewLifecycleOwner, Observer {
            it?.apply { adapter?.setItems(it) }
        })

        // The spinner is shown only for LOADING and hidden for the three final statuses; any other
        // status leaves it as it is.
        viewModel.state.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> binding.list.showLoading()
                Status.EMPTY_RESPONSE, Status.ERROR, Status.SUCCESS -> binding.list.hideLoading()
                else -> {
                }
            }
        })
    }

    private fun updatePreachPercent(percent: Double) {
        // A percent of 0.0, which is also the default when the extra is missing, is ignored and
        // keeps the selection. For example, 0.35 with position 4 updates row 4 and then clears the
        // selection.
        if (selectedPreach != null && selectedPosition != null && percent > 0.0) {
            selectedPreach?.percent = percent
            adapter?.updateItem(
                selectedPreach!!,
                selectedPosition!!
            )
            selectedPreach = null
            selectedPosition = null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PreachListFragmentBinding.inflate(inflater)
        // Bound to the view lifecycle so that binding updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        applyLayoutStyle()
    }

    override fun onDestroyView() {
        // The layout manager outlives this view. It is detached here because RecyclerView rejects
        // a layout manager that is still attached to another RecyclerView.
        binding.list.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only OK results from the detail screen are handled. A cancelled result leaves the
        // selection in place.
        if (requestCode == PREACH_DETAIL_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Null data gives null and is skipped.
            val percent = data?.getDoubleExtra("br.com.velrerix.presentation.preach.pages.preach_detail.preach_percent", 0.0)
            if (percent != null) {
                updatePreachPercent(percent)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Any other row can replace the selection before a result arrives.
     */
    override fun onPreachClicked(preach: Preach, position: Int) {
        // Preaches without an id are not opened and do not become the selection.
        preach.id?.apply {
            selectedPreach = preach
            selectedPosition = position
            PreachDetailActivity.start(requireActivity(), preach.id, PREACH_DETAIL_REQUEST_CODE)
        }
    }

    /**
     * A null page is ignored. Otherwise the view model absorbs the page, and the change reaches
     * the adapter through the preachesResult observer.
     */
    fun submitPreaches(page: PagedList<Preach>?) {
        page?.apply {
            viewModel.updateFromPage(page)
        }
    }

    /** Loads next page of preaches (if needed). */
    fun loadNextPage() {
        // Does nothing when pagination is not yet known or there is no next page. Otherwise the
        // adapter shows its loading row before the view model is asked for more.
        val pagination = viewModel.pagination.value
        if (pagination != null && pagination.hasNextPage()) {
            adapter?.showLoadingMore()
            viewModel.loadMore()
        }
    }

    fun getLayoutManager() = layoutManager

    fun setLayoutManager(layoutManager: LinearLayoutManager) {
        this.layoutManager = layoutManager
    }

    fun getSelectedPreach() = selectedPreach

    fun getViewState(): LiveData<Resource> = viewModel.state

    companion object {
        /**
         * Matched in onActivityResult to recognise results from the detail screen.
         */
        private const val PREACH_DETAIL_REQUEST_CODE = 555
    }
}
