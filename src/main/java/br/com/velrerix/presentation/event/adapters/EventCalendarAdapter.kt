/*
 * Feeds a load-more list of event rows. Each row binds one EventBuyerInfoModel and passes its
 * entity Event to the click callback. The base adapter drives it through the data hooks for count,
 * holder creation and binding, and all of them read the events list. setItems swaps in a new list
 * but reports only the part past the old size as inserted, so each new list is assumed to extend
 * the previous one.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.binding.CreditCardListContract
import br.com.velrerix.databinding.EventCalendarItemBinding
import br.com.velrerix.event.ticket.Event
import br.com.velrerix.presentation.base.adapters.LoadMoreRecyclerViewAdapter
import br.com.velrerix.presentation.event.model.EventBuyerInfoModel

class EventCalendarAdapter(
    private val onEventClick: (Event) -> Unit
) : LoadMoreRecyclerViewAdapter(), CreditCardListContract<List<EventBuyerInfoModel>> {

    private var events: MutableList<EventBuyerInfoModel> = emptyList<EventBuyerInfoModel>().toMutableList()

    override fun setItems(data: List<EventBuyerInfoModel>) {
        // Example: with 10 rows shown and a new list of 25, rows 10 to 24 are reported as
        // inserted, which is 15 items.
        val index = events.size

        events = data.toMutableList()

        notifyItemRangeInserted(index, events.size - index)
    }

    /**
     * A holder of any other type is skipped by the safe cast and left unbound.
     */
    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as? EventCalendarViewHolder)?.bind(
            events[position],
            onEventClick
        )
    }

    override fun getDataItemCount(): Int {
        return events.size
    }

    override fun getItemId(position: Int): Long {
        // The id is the row's installments value, so rows with equal installments share an id.
        return events[position].installments.toLong()
    }

    override fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return EventCalendarViewHolder.create(parent!!)
    }

    class EventCalendarViewHolder(
        private val binding: EventCalendarItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EventBuyerInfoModel, onEventClick: (Event) -> Unit) {
            binding.eventItem = item
            binding.root.setOnClickListener {
                onEventClick(item.entity)
            }
        }

        companion object EventCalendarViewHolderFactory {
            fun create(parent: ViewGroup): EventCalendarViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = EventCalendarItemBinding.inflate(layoutInflater, parent, false)

                return EventCalendarViewHolder(binding)
            }
        }
    }
}
