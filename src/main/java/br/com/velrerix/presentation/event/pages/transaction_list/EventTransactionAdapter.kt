/*
 * Shows a paged list of event transactions in a RecyclerView, with each row holding a nested list
 * of its tickets. setItems receives a Resource and acts on its data. A PagedList whose meta offset
 * is 0 replaces the rows, and a later page is appended. A String is ignored, and any other data
 * clears the list. Each row's EventTransactionListModel keeps the listener. A tap on a nested
 * ticket stores that ticket's index on the row's model, and then the listener's
 * openEventTicketDetail receives that model.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.EventTransactionItemBinding
import br.com.velrerix.event.ticket.EventTransactionOutput
import br.com.velrerix.event.model.Meta2
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.presentation.base.adapters.LoadMoreRecyclerViewAdapter
import br.com.velrerix.presentation.event.adapters.EventTicketAdapter
import br.com.velrerix.presentation.event.model.EventTransactionListModel
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.binding.CreditCardListContract

class EventTransactionAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val eventTransactionModelListener: EventTransactionListView
) : LoadMoreRecyclerViewAdapter(), CreditCardListContract<Resource> {

    /**
     * Holds the meta of the last page received. It is reset to null when the data is neither a
     * PagedList nor a String.
     */
    private var pagination: Meta2? = null
    private var items: MutableList<EventTransactionListModel> = mutableListOf()

    class ViewHolder(private val binding: EventTransactionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            lifecycleOwner: LifecycleOwner,
            item: EventTransactionListModel,
            openEventTicketDetailFunc: (EventTransactionListModel) -> Unit
        ) {
            binding.model = item
            binding.lifecycleOwner = lifecycleOwner

            // A new nested adapter and layout manager are built on every bind, so a recycled
            // holder never keeps the previous row's click handler. The lambda ignores its first
            // argument and stores the second as the selected ticket index.
            val adapter = EventTicketAdapter { _, it ->
                item.selectedTicketIndex = it

                openEventTicketDetailFunc(item)
            }

            val linearLayoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)

            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.adapter = adapter
        }

        companion object {
            fun create(
                parent: ViewGroup
            ): ViewHolder {
                val binding = EventTransactionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return ViewHolder(
                    binding
                )
            }
        }
    }

    /**
     * Holders of any class other than ViewHolder are left unbound.
     */
    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as? EventTransactionAdapter.ViewHolder)?.bind(lifecycleOwner, items[position], eventTransactionModelListener::openEventTicketDetail)
    }

    override fun getDataItemCount() = items.size

    override fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // A null parent throws here.
        return EventTransactionAdapter.ViewHolder.create(parent!!)
    }

    override fun setItems(data: Resource) {
        // This call runs before any branch, so it also runs when the data is a String or an empty
        // page.
        super.finishLoadMore()

        when (val tickets = data.data) {
            is PagedList<*> -> {
                pagination = tickets.meta

                // An empty first page clears the list; an empty later page keeps the rows
                // already shown.
                if (tickets.items.isEmpty()) {
                    if (tickets.meta.offset == 0L) items.clear()
                    return notifyDataSetChanged()
                }

                // A first page replaces the rows. Entries that are not EventTransactionOutput are
                // dropped by filterIsInstance.
                if (pagination == null || tickets.meta.offset == 0L) {
                    items.clear()
                    items.addAll(tickets.items.filterIsInstance<EventTransactionOutput>().map {
                        EventTransactionListModel(
                            it,
                            eventTransactionModelListener
                        )
                    })

                    return notifyDataSetChanged()
                }

                // The range is measured after filtering. With 20 rows shown and 10 usable entries
                // in the page, this notifies an insert of 10 items at position 20.
                val positionStart = items.size
                items.addAll(tickets.items.filterIsInstance<EventTransactionOutput>().map {
                    EventTransactionListModel(
                        it,
                        eventTransactionModelListener
                    )
                })

                notifyItemRangeInserted(positionStart, items.size - positionStart)
            }

            is String -> return

            else -> {
                // This branch covers null data and any type other than PagedList or String, and it
                // resets both the rows and the pagination.
                this.items.clear()
                this.pagination = null
                notifyDataSetChanged()
            }
        }
    }
}
