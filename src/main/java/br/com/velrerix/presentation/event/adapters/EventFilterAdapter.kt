/*
 * Shows the chosen event filters as rows that are removed when tapped. setItems replaces the whole
 * list. A tap looks up the row's current position, removes that entry, animates the removal,
 * rebinds the rows after it and then reports the removed filter through onRemoveEventFilter. Each
 * row is bound with the lifecycle owner so the LiveData that the layout reads keeps updating.
 */
package br.com.velrerix.presentation.event.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.EventFilterItemBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.pages.filter.EventFilter

@SuppressLint("NotifyDataSetChanged")
class EventFilterAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onRemoveEventFilter: (EventFilter) -> Unit
) : RecyclerView.Adapter<EventFilterAdapter.EventFilterViewHolder>() {

    /**
     * Holds its own mutable copy, so removals here leave the list given to setItems untouched.
     */
    private var filters: MutableList<EventFilter> = emptyList<EventFilter>().toMutableList()

    /**
     * Every row has the same type, and the layout id serves as its value.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.event_list_filter_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventFilterViewHolder {
        return EventFilterViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: EventFilterViewHolder, position: Int) {
        holder.bind(lifecycleOwner, filters[position], position, ::removeItem)
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    fun setItems(data: List<EventFilter>) {
        filters = data.toMutableList()
        // Any previous list is dropped and all rows are rebound.
        notifyDataSetChanged()
    }

    private fun removeItem(pos : Int, filter : EventFilter){
        // The entry is removed before notifying, so itemCount already reflects the shorter list.
        filters.removeAt(pos)
        notifyItemRemoved(pos)
        // Rows from pos to the end are rebound; removing index 1 of 4 rebinds the items now at 1
        // and 2.
        notifyItemRangeChanged(pos,itemCount)

        // The callback runs last, when this adapter no longer holds the filter.
        onRemoveEventFilter(filter)
    }

    class EventFilterViewHolder(
        private val binding: EventFilterItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(lifecycleOwner: LifecycleOwner, item: EventFilter, pos: Int, onRemove: (Int, EventFilter) -> Unit) {
            binding.eventFilter = item
            // Without the lifecycle owner, LiveData expressions in the layout would not refresh
            // the row.
            binding.lifecycleOwner = lifecycleOwner
            // The click reads the holder's current adapter position, so a row that was already
            // removed is ignored.
            binding.root.setOnClickListener {
                val current = adapterPosition
                if (current != RecyclerView.NO_POSITION) {
                    onRemove(current, item)
                }
            }
        }

        companion object EventFilterViewHolderFactory {
            fun create(parent: ViewGroup): EventFilterViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = EventFilterItemBinding.inflate(layoutInflater, parent, false)

                return EventFilterViewHolder(binding)
            }
        }
    }
}
