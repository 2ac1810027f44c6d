/*
 * Shows one day's schedule entries as a short list of at most three rows. It starts with the list
 * handed to the constructor, and setItems can later replace it with a copy of another list. Each
 * row binds one EventScheduleItemModel to its layout. EventTimeScheduleDayAdapter builds a new
 * instance of this adapter for every day row it binds.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.binding.CreditCardListContract
import br.com.velrerix.databinding.EventTimeScheduleActionItemBinding
import br.com.velrerix.presentation.event.model.EventScheduleDayModel
import br.com.velrerix.presentation.event.model.EventScheduleItemModel

class EventTimeScheduleActionAdapter(
    list: List<EventScheduleItemModel>,
    private val dayItem: EventScheduleDayModel,
    private val onSeeMoreClick: (date: EventScheduleDayModel) -> Unit
) : RecyclerView.Adapter<EventTimeScheduleActionAdapter.EventTimeScheduleActionViewHolder>(),
    CreditCardListContract<List<EventScheduleItemModel>> {

    /**
     * Holds the constructor list as given. setItems replaces it with a copy.
     */
    private var scheduleActions: List<EventScheduleItemModel> = list

    override fun setItems(data: List<EventScheduleItemModel>) {
        // The copy means later edits to the caller's list do not reach the rows until setItems is
        // called again, and notifyDataSetChanged redraws them all.
        scheduleActions = data.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: EventTimeScheduleActionViewHolder, position: Int) {
        // getItemCount keeps position below both the list size and three, so this index stays in
        // range.
        holder.bind(scheduleActions[position], dayItem, onSeeMoreClick)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EventTimeScheduleActionViewHolder {
        return EventTimeScheduleActionViewHolder.create(parent)
    }

    // Shows at most three actions per day
    override fun getItemCount(): Int {
        // For example, five actions give three rows, two give two, and an empty list gives none,
        // so entries from index 3 on are never bound.
        return scheduleActions.size.coerceAtMost(3)
    }

    class EventTimeScheduleActionViewHolder(
        private val binding: EventTimeScheduleActionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: EventScheduleItemModel,
            dayItem: EventScheduleDayModel,
            onSeeMoreClick: (date: EventScheduleDayModel) -> Unit
        ) {
            // The layout reads the entry through this binding variable.
            binding.model = item
        }

        companion object {
            fun create(parent: ViewGroup): EventTimeScheduleActionViewHolder {

                // attachToRoot is false because RecyclerView attaches the row view itself, while
                // the parent still supplies layout params.
                return EventTimeScheduleActionViewHolder(
                    EventTimeScheduleActionItemBinding.inflate(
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
