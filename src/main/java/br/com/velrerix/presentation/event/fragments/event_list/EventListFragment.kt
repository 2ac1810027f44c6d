/*
 * Shows a list of events with a horizontal row of active filter chips above it, driven by a view
 * model shared with the host activity. onCreateView inflates and binds the layout. onViewCreated
 * builds both adapters before starting the title and state observers, so state updates find the
 * adapters in place. Filters come back from a filter screen through onActivityResult, which sets
 * the chips and refetches, and tapping a chip removes it through the view model. loadMore asks for
 * another page only when the paging metadata reports one.
 */
package br.com.velrerix.presentation.event.fragments.event_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.databinding.EventListFragmentBinding
import br.com.velrerix.event.model.hasNextPage
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.adapters.EventFilterAdapter
import br.com.velrerix.presentation.event.adapters.EventListAdapter
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.common.ui.extensions.hide
import br.com.velrerix.common.ui.extensions.show
import br.com.velrerix.ui.base.fragment.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EventListFragment : BaseFragment() {
    private lateinit var binding: EventListFragmentBinding

    private val viewModel by sharedViewModel<EventListFragmentViewModel>()

    /**
     * Null until setupList runs, so calls made through ?. before then do nothing.
     */
    private var eventAdapter: EventListAdapter? = null

    private var filterAdapter: EventFilterAdapter? = null

    private fun observeListState() {
        viewModel.state.observe(viewLifecycleOwner) {
            // The filter row is shown or hidden on every state change, using the view model's
            // current filters rather than the emitted Resource.
            updateFilterVisibility(viewModel.filters)

            // ERROR only hides the indicator and leaves the adapter's rows as they were, and
            // statuses not listed here are ignored.
            when (it.status) {
                Status.LOADING -> binding.eventListRecyclerView.showLoading()
                Status.EMPTY_RESPONSE -> {
                    binding.eventListRecyclerView.hideLoading()

                    eventAdapter?.updateEvents(Resource.empty())
                }
                Status.ERROR -> {
                    binding.eventListRecyclerView.hideLoading()
                }
                Status.SUCCESS -> {
                    binding.eventListRecyclerView.hideLoading()
                    updateEventList(it)
                }
                else -> {}
            }
        }
    }

    private fun observeTitle() {
        viewModel.listTypeLiveData.observe(viewLifecycleOwner) { type ->
            type?.let { binding.eventListTitle.setText(getString(it.titleResource)) }
        }
    }

    private fun updateFilterVisibility(list: List<EventFilter>) {
        if (list.isEmpty()) {
            binding.eventListFilterRecyclerView.hide()
        } else {
            binding.eventListFilterRecyclerView.show()
        }
    }

    private fun setupFilters() {
        // The adapter's callback removes the tapped filter in the view model, while the chip list
        // itself is replaced only in applyFilters.
        filterAdapter = EventFilterAdapter(viewLifecycleOwner) {
            viewModel.removeFilter(it)
        }

        binding.eventListFilterRecyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = filterAdapter
            // Filter items are never kept in the shared view pool
            recycledViewPool.setMaxRecycledViews(R.layout.event_list_filter_item, 0)
        }
    }

    private fun setupList() {
        eventAdapter = EventListAdapter(
            requireContext()
        ) { viewModel.onRegularEventItemClick(it) }

        // The event list view wraps a RecyclerView, so the layout manager and adapter go on the
        // inner one.
        binding.eventListRecyclerView.getRecyclerView().apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            adapter = eventAdapter
        }
    }

    private fun updateEventList(resource: Resource) {
        eventAdapter?.updateEvents(resource)
    }

    private fun applyFilters(list: List<EventFilter>) {
        // Chips are set before the fetch so the row matches the filters that the request uses.
        filterAdapter?.setItems(list)

        viewModel.fetchData(list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For request code 100, a result with the filter extra applies those filters. A RESULT_OK
        // without the extra applies an empty list only if nothing has loaded yet. Any other result
        // code presses back on the activity if nothing has loaded.
        if (requestCode == 100) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // filterIsInstance keeps only the EventFilter items of the Parcelable array,
                    // and a missing extra gives null.
                    val selectedFilters = (data?.getParcelableArrayExtra("br.com.velrerix.filter_fields"))?.filterIsInstance<EventFilter>()
                    selectedFilters?.let { applyFilters(it) } ?: kotlin.run {
                        if (viewModel.state.value == null) applyFilters(emptyList())
                    }
                }
                else -> {
                    // Nothing was loaded yet, so there is no list to go back to
                    if (viewModel.state.value == null) activity?.onBackPressed()
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = EventListFragmentBinding.inflate(inflater)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()
        setupFilters()
        observeTitle()
        observeListState()
    }

    fun loadMore() {
        // A null or false next-page flag does nothing. Otherwise the loading row is shown before
        // the next page is requested.
        if (viewModel.getMetaLiveData().value?.hasNextPage() == true) {
            eventAdapter?.showLoadingMore()

            viewModel.loadMore()
        }
    }
}
