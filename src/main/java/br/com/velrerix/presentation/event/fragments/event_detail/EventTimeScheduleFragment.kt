/*
 * Shows an event's schedule, grouped by date, within the event detail screen, using the same
 * shared EventDetailViewModel as the other detail fragments. The RecyclerView and day adapter are
 * built first, and then the view model state is observed. Tapping a day's more-info action becomes
 * a SEE_MORE_SCHEDULE_INFO navigation request carrying that day. An empty dateGroups list hides
 * the fragment.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.ui.decoration.FlatSpacingItemDecoration
import br.com.velrerix.common.ui.extensions.hide
import br.com.velrerix.databinding.EventTimeScheduleFragmentBinding2
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.adapters.EventTimeScheduleDayAdapter
import br.com.velrerix.presentation.event.model.EventModel
import br.com.velrerix.presentation.event.model.EventScheduleDayModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailNavigationOptions
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EventTimeScheduleFragment : Fragment() {
    private val viewModel by sharedViewModel<EventDetailViewModel>()
    private lateinit var binding: EventTimeScheduleFragmentBinding2
    /**
     * Null until setupList assigns it; the observer's safe call covers a state that arrives
     * earlier.
     */
    private var adapter: EventTimeScheduleDayAdapter? = null

    private fun onSeeMoreInfoClick(scheduleDay: EventScheduleDayModel) {
        viewModel.navigate(EventDetailNavigationOptions.SEE_MORE_SCHEDULE_INFO, scheduleDay)
    }

    private fun setupList() {
        // The only callback is the more-info click, so tapping a day forwards that
        // EventScheduleDayModel to the view model.
        adapter = EventTimeScheduleDayAdapter(::onSeeMoreInfoClick)

        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            it.adapter = adapter
            val spacing = it.resources.getDimension(R.dimen.padding_or_margin_normal).toInt()
            // Uses the two-argument FlatSpacingItemDecoration with the normal spacing dimension.
            it.addItemDecoration(FlatSpacingItemDecoration(spacing, false))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventTimeScheduleFragmentBinding2.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before observe, because LiveData may deliver its current value immediately.
        setupList()

        viewModel.state.observe(viewLifecycleOwner, Observer {
            // Non-SUCCESS states, non-EventModel data and null dateGroups are ignored, so the list
            // keeps its current items.
            if (it.status == Status.SUCCESS && (it.data as? EventModel)?.dateGroups != null) {
                (it.data as? EventModel)?.dateGroups?.let { dateGroups ->
                    if (dateGroups.isEmpty()) {
                        // An empty schedule hides the whole fragment root.
                        binding.root.hide()
                    } else {
                        adapter?.setItems(dateGroups)
                    }
                }
            }
        })
    }
}
