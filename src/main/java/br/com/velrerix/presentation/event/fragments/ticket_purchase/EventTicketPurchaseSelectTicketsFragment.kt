package br.com.velrerix.presentation.event.fragments.ticket_purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.databinding.EventTicketPurchaseSelectTicketsFragmentBinding
import br.com.velrerix.presentation.event.adapters.TicketSelectAdapter
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Esta Fragment exibe a lista de ingressos para seleção, dentro do fluxo de compra de ingressos.
 */
class EventTicketPurchaseSelectTicketsFragment: Fragment() {
    /**
     * Shared with the payment step, so ticket selections made here are the ones purchased later.
     */
    private val viewModel by sharedViewModel<EventTicketPurchaseViewModel>()

    private lateinit var binding: EventTicketPurchaseSelectTicketsFragmentBinding

    /**
     * Função utilizada para inflar o layout da Fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EventTicketPurchaseSelectTicketsFragmentBinding.inflate(inflater)
        // Using the view lifecycle stops bindings from updating a destroyed view after navigating
        // away.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    /**
     * Função a ser utilizada após a criação do layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
    }

    /**
     * Função utilizada para configurar o recyclerview.
     */
    private fun setupRecyclerView() {
        // The adapter reports changes through the view model so the shared ticket list observers
        // see each selection.
        val adapter = TicketSelectAdapter(viewModel::notifyTicketListObserver)

        binding.ticketsList.let {
            it.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            it.adapter = adapter
        }
    }
}
