/*
 * Shows highlighted events in a horizontal list that follows the state LiveData of a view model
 * shared through Koin's sharedViewModel. onCreateView inflates the binding and hands it the view
 * model. onViewCreated then builds the adapter before it starts observing. Each status switches
 * the loading, empty and error views and the root's visibility, and SUCCESS passes the converted
 * events to the adapter.
 */
package br.com.velrerix.presentation.event.fragments.event_highlighted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.common.ui.extensions.gone
import br.com.velrerix.common.ui.extensions.visible
import br.com.velrerix.databinding.EventHighlightedFragmentBinding
import br.com.velrerix.event.ticket.Event
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.presentation.event.adapters.HighlightedEventAdapter
import br.com.velrerix.presentation.event.model.EventHighlightModel
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EventHighlightedFragment : Fragment() {
    private lateinit var binding: EventHighlightedFragmentBinding

    private var adapter: HighlightedEventAdapter? = null
    private val viewModel: EventHighlightedViewModel by sharedViewModel()

    /**
     * The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed;
     * statuses not matched below are ignored.
     */
    private fun observeViewState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state.status) {
                Status.LOADING -> {
                    binding.eventHighlightedViewEmpty.root.gone()
                    binding.eventHighlightedViewError.root.gone()

                    binding.eventHighlightedListRecyclerView.showLoading()
                }
                // The root is hidden here and a later SUCCESS shows it again.
                Status.EMPTY_RESPONSE -> {
                    binding.eventHighlightedListRecyclerView.hideLoading()

                    binding.eventHighlightedViewEmpty.root.visible()
                    // The whole highlighted section is hidden when there are no events
                    binding.root.gone()

                    // Drops previously shown events so a hidden section holds no stale items.
                    adapter?.setItems(emptyList())
                }
                Status.ERROR -> {
                    binding.eventHighlightedListRecyclerView.hideLoading()

                    binding.eventHighlightedViewError.root.visible()
                }
                Status.SUCCESS -> {
                    binding.eventHighlightedListRecyclerView.hideLoading()
                    binding.eventHighlightedViewEmpty.root.gone()
                    binding.root.visible()

                    // Keeps only the Event items of a PagedList: items [event, other] give one
                    // EventHighlightModel, and data that is not a PagedList or has null items
                    // gives an empty list.
                    val list = (state.data as? PagedList<*>)?.items?.filterIsInstance<Event>()?.map {
                        EventHighlightModel(it)
                    } ?: listOf()

                    showEvents(list)
                }
                else -> {
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // Item clicks go straight to the view model, which turns them into an EVENT_DETAIL
        // navigation.
        adapter = HighlightedEventAdapter(requireContext(), viewModel::onHighlightedEventItemClick)
        binding.eventHighlightedListRecyclerView.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.eventHighlightedListRecyclerView.recyclerView.adapter = adapter
    }

    private fun showEvents(list: List<EventHighlightModel>) {
        binding.eventHighlightedListRecyclerView.hideLoading()

        adapter?.setItems(list)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventHighlightedFragmentBinding.inflate(inflater)
        // Lets data-binding expressions in the layout observe LiveData of the bound view model.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built before observing; setItems is called through ?., so a state
        // delivered while the adapter is null would be dropped.
        setupRecyclerView()
        observeViewState()
    }
}
