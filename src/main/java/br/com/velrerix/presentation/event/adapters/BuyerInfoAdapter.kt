/*
 * Turns paged responses into buyer location rows on top of the load-more base adapter. setItems
 * unwraps each Resource and either resets the rows or appends a page, and the count, create and
 * bind overrides all read the same events list. Both events and pagination are emptied when a
 * response holds no paged list.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.EventTicketDetailBuyerInfoItemBinding
import br.com.velrerix.event.model.Meta2
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.event.ticket.EventTicketBuyerInfo
import br.com.velrerix.presentation.binding.CreditCardListContract
import br.com.velrerix.presentation.base.adapters.LoadMoreRecyclerViewAdapter
import br.com.velrerix.presentation.event.model.EventLocationLabel
import br.com.velrerix.presentation.model.Resource

/**
 * Paged list of buyer location labels, refreshed through setItems.
 */
class BuyerInfoAdapter : LoadMoreRecyclerViewAdapter(), CreditCardListContract<Resource> {

    private val events: MutableList<EventLocationLabel> = mutableListOf()

    /**
     * Meta of the newest page; it is written on every paged response and reset only when the data
     * is not a paged list.
     */
    private var pagination: Meta2? = null

    override fun getDataItemCount(): Int {
        return events.size
    }

    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as? BuyerInfoViewHolder)?.bind(events[position])
    }

    override fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return BuyerInfoViewHolder.create(parent!!)
    }

    override fun setItems(data: Resource) {
        finishLoadMore()

        // Anything that is not a PagedList, null included, goes to the final else and empties the
        // list.
        val pagedList = data.data as? PagedList<*>

        if (pagedList != null) {
            // This is set before the first-page test below, so that test's null check reads this
            // page's meta rather than the previous one.
            pagination = pagedList.meta

            // An empty page clears the rows at any offset, so an empty later page also wipes the
            // pages already shown.
            if (pagedList.items.isEmpty()) {
                events.clear()

                notifyDataSetChanged()
            } else {
                // A missing pagination or a zero offset means the first page: replace the list
                if (pagination == null || pagedList.meta.offset == 0L) {
                    events.clear()
                    // Only EventTicketBuyerInfo items with a non-blank location name become rows,
                    // so a page can yield fewer rows than it carried.
                    events.addAll(
                        pagedList.items
                            .filterIsInstance<EventTicketBuyerInfo>()
                            .map { EventLocationLabel(it) }
                            .filter { !it.getLocationName().isBlank() }
                    )

                    notifyDataSetChanged()
                } else {
                    val oldSize = events.size

                    events.addAll(
                        pagedList.items
                            .filterIsInstance<EventTicketBuyerInfo>()
                            .map { EventLocationLabel(it) }
                            .filter { !it.getLocationName().isBlank() }
                    )

                    // The range counts only the rows that survived filtering. With 10 rows shown
                    // and a page of 5 holding 2 blank names, rows 10 to 12 are inserted.
                    notifyItemRangeInserted(oldSize, events.size - oldSize)
                }
            }
        } else {
            events.clear()
            pagination = null

            notifyDataSetChanged()
        }
    }

    class BuyerInfoViewHolder(private val binding: EventTicketDetailBuyerInfoItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): BuyerInfoViewHolder {
                return BuyerInfoViewHolder(EventTicketDetailBuyerInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }

        fun bind(item: EventLocationLabel) {
            binding.setModel(item)
        }
    }
}
