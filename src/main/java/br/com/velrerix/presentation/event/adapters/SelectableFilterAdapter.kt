/*
 * Shows selectable filter options. setItems swaps the whole list and refreshes it, and each
 * SelectableFilterViewHolder binds one EventFilterState, which a click toggles. The lifecycleOwner
 * goes into every binding so that observable state on the model can update the row.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.EventListFilterSelectableItemBinding
import br.com.velrerix.presentation.event.model.EventFilterState

class SelectableFilterAdapter(
    private val lifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<SelectableFilterAdapter.SelectableFilterViewHolder>() {


    /**
     * Replaced whole by setItems, never edited in place.
     */
    private var items: List<EventFilterState> = emptyList()

    override fun onBindViewHolder(holder: SelectableFilterViewHolder, position: Int) {
        holder.bind(lifecycleOwner, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SelectableFilterViewHolder.create(parent)

    override fun getItemCount() = items.size

    fun setItems(data: List<EventFilterState>) {
        items = data
        // Full refresh with no diffing: every visible row rebinds.
        notifyDataSetChanged()
    }

    /**
     * A simple view holder to bind the selectable items
     */
    class SelectableFilterViewHolder(
        private val binding: EventListFilterSelectableItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            lifecycleOwner: LifecycleOwner,
            item: EventFilterState,
        ) {
            binding.model = item
            binding.lifecycleOwner = lifecycleOwner
            // Toggling changes the filter state directly and the adapter is not notified, so any
            // visual change comes through the binding.
            binding.root.setOnClickListener { item.toggle() }
        }

        companion object {
            /**
             * Inflated unattached so RecyclerView adds the view itself.
             */
            fun create(parent: ViewGroup) =
                EventListFilterSelectableItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let(::SelectableFilterViewHolder)
        }
    }
}
