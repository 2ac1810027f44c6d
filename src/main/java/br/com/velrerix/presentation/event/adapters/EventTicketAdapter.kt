/*
 * Lists event tickets inside a paging list whose base class LoadMoreRecyclerViewAdapter counts,
 * creates and binds the data rows through getDataItemCount, onCreateDataViewHolder and
 * onBindDataViewHolder. setItems swaps in the whole new set of tickets and redraws every row. Each
 * row's holder binds one ticket and routes a tap to the constructor's callback with that ticket
 * and its position.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.binding.CreditCardListContract
import br.com.velrerix.databinding.EventTransactionTicketItemBinding
import br.com.velrerix.presentation.base.adapters.LoadMoreRecyclerViewAdapter
import br.com.velrerix.presentation.event.model.EventTicketModel

class EventTicketAdapter(
    private val openEventTicketDetailFunc: (EventTicketModel, Int) -> Unit
) : LoadMoreRecyclerViewAdapter(), CreditCardListContract<List<EventTicketModel>> {

    /**
     * The adapter owns this list, and setItems copies the incoming elements into it, so the
     * caller's list object itself is never kept.
     */
    private val tickets: MutableList<EventTicketModel> = mutableListOf()

    override fun setItems(data: List<EventTicketModel>) {
        tickets.clear()
        tickets.addAll(data)
        // No diff is computed, so every row is redrawn, even when only one ticket changed.
        notifyDataSetChanged()
    }

    override fun getDataItemCount(): Int {
        return tickets.size
    }

    /**
     * The safe cast skips binding for any holder that is not an EventTransactionTicketViewHolder
     * instead of throwing.
     */
    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as? EventTransactionTicketViewHolder)?.bind(tickets[position], openEventTicketDetailFunc, position)
    }

    override fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // The parameter is nullable in this signature, and the !! throws if a null parent is
        // passed.
        return EventTransactionTicketViewHolder.create(parent!!)
    }

    class EventTransactionTicketViewHolder(private val binding: EventTransactionTicketItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: EventTicketModel,
            openEventTicketDetailFunc: (EventTicketModel, Int) -> Unit,
            position: Int
        ) {
            binding.ticket = item
            // The listener captures the item and position from this bind, so tapping the third row
            // calls the callback with (tickets[2], 2) until the row is bound again.
            binding.root.setOnClickListener {
                openEventTicketDetailFunc(item, position)
            }
        }

        companion object {
            fun create(parent: ViewGroup): EventTransactionTicketViewHolder {
                return EventTransactionTicketViewHolder(
                    EventTransactionTicketItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }
    }
}
