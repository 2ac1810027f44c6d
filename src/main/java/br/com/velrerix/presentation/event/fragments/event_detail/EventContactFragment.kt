/*
 * Shows the registration details of the event held in the shared detail view model: the layout is
 * inflated through data binding, then the view model's state is watched and the inscription of a
 * successfully loaded event is handed to the layout.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import br.com.velrerix.databinding.EventContactFragmentBinding
import br.com.velrerix.presentation.event.model.EventModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EventContactFragment : Fragment() {
    private lateinit var binding: EventContactFragmentBinding
    /**
     * Koin's sharedViewModel takes the instance from the host activity, so this fragment sees the
     * same state as the other fragments in that activity that use sharedViewModel.
     */
    private val viewModel: EventDetailViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EventContactFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only SUCCESS emissions carrying an EventModel update the layout; other statuses, or data
        // of another type, leave the last bound inscription in place.
        viewModel.state.observe(viewLifecycleOwner, Observer { event ->
            if (event.status == Status.SUCCESS) {
                (event.data as? EventModel)?.let { binding.eventModel = it.inscription }
            }
        })
    }
}
