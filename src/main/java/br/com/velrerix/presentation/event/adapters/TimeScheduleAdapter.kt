/*
 * Shows schedule time entries, one EventScheduleItemModel per row, each bound straight into its
 * layout. Rows come from the constructor list or, later, through setItems from
 * CreditCardListContract, which replaces the rows and refreshes them all.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.binding.CreditCardListContract
import br.com.velrerix.databinding.EventTimeScheduleActionItemBinding
import br.com.velrerix.presentation.event.model.EventScheduleItemModel

class TimeScheduleAdapter(
    list: List<EventScheduleItemModel> = mutableListOf()
) : RecyclerView.Adapter<TimeScheduleAdapter.TimeScheduleViewHolder>(),
    CreditCardListContract<List<EventScheduleItemModel>> {

    /**
     * The constructor list is held as given; only setItems stores a copy.
     */
    private var items: List<EventScheduleItemModel> = list

    override fun onBindViewHolder(holder: TimeScheduleViewHolder, position: Int) =
        holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TimeScheduleViewHolder.create(parent)

    override fun getItemCount() = items.size

    override fun setItems(data: List<EventScheduleItemModel>) {
        // toMutableList makes a new list, so later changes to the caller's list leave the rows
        // alone until setItems runs again.
        items = data.toMutableList()
        // Full refresh with no diffing: every visible row rebinds.
        notifyDataSetChanged()
    }

    /**
     * A simple view holder to bind the time items
     */
    class TimeScheduleViewHolder(
        private val binding: EventTimeScheduleActionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EventScheduleItemModel) {
            binding.model = item
        }

        companion object {
            /**
             * Inflated unattached so RecyclerView adds the view itself.
             */
            fun create(parent: ViewGroup) =
                EventTimeScheduleActionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let(::TimeScheduleViewHolder)
        }
    }
}
