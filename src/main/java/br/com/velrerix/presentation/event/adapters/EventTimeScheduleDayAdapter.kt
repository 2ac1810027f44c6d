/*
 * Lists schedule days, and each row holds its own vertical nested list of that day's entries and a
 * see more control. setItems replaces the day list with a copy and redraws every row. Binding a
 * row sets the day on the layout, gives the inner list a new EventTimeScheduleActionAdapter built
 * from a copy of the day's entries, and sends see more taps to the constructor callback with the
 * whole day. The inner adapter shows at most three entries per day.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.binding.CreditCardListContract
import br.com.velrerix.databinding.EventTimeScheduleDayItemBinding
import br.com.velrerix.presentation.event.model.EventScheduleDayModel

class EventTimeScheduleDayAdapter(private val onEventClick: (date: EventScheduleDayModel) -> Unit) : RecyclerView.Adapter<EventTimeScheduleDayAdapter.EventTimeScheduleDayViewHolder>(),
    CreditCardListContract<List<EventScheduleDayModel>> {

    /**
     * This is reassigned as a new list on each setItems, never edited in place.
     */
    private var days: MutableList<EventScheduleDayModel> = mutableListOf()

    /**
     * Copies the list, so later changes to the caller's list do not show until setItems is
     * called again.
     */
    override fun setItems(data: List<EventScheduleDayModel>) {
        days = data.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: EventTimeScheduleDayViewHolder, position: Int) {
        // onEventClick reaches the holder as onSeeMoreClick and serves both as the see more
        // handler and as the callback given to the nested adapter.
        holder.bind(days[position], onEventClick)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EventTimeScheduleDayViewHolder {
        return EventTimeScheduleDayViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return days.size
    }

    class EventTimeScheduleDayViewHolder(
        private val binding: EventTimeScheduleDayItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: EventScheduleDayModel,
            onSeeMoreClick: (date: EventScheduleDayModel) -> Unit
        ) {
            binding.eventDay = item

            with(binding.scheduleList) {
                // A new layout manager and adapter are set on every bind because holders are
                // recycled, so a row reused from one day to another drops the old day's entries
                // and shows the new day's.
                layoutManager =
                    LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                adapter =
                    EventTimeScheduleActionAdapter(item.scheduleItemList.toMutableList(), item, onSeeMoreClick)
            }

            // Tapping see more reports the whole day through the same callback the nested adapter
            // receives.
            binding.seeMoreView.setOnClickListener {
                onSeeMoreClick(item)
            }
        }

        companion object {
            fun create(parent: ViewGroup): EventTimeScheduleDayViewHolder {

                // attachToRoot is false because RecyclerView attaches the row view itself.
                return EventTimeScheduleDayViewHolder(
                    EventTimeScheduleDayItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    )
                )
            }
        }
    }
}
