/*
 * Shows the active preach-series filters as a list of rows and removes a row when it is tapped.
 * setItems replaces the whole list. A tap goes from the ViewHolder's click listener to removeItem,
 * which changes the adapter's own list and notifies RecyclerView. Only after that is the removed
 * filter's entity passed to onRemoveEventFilter, so the owner can update its filter state.
 */
package br.com.velrerix.presentation.preach.pages.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.PreachSeriesListFilterItemBinding
import br.com.velrerix.domain.model.filter.Filter
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.preach.pages.filter.PreachSeriesFilterModel

class PreachSeriesFilterAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onRemoveEventFilter: (filter: Filter<Any>) -> Unit
) : RecyclerView.Adapter<PreachSeriesFilterAdapter.ViewHolder>() {

    /**
     * Owned by the adapter: setItems replaces it and removeItem shrinks it, so positions in it
     * must match what RecyclerView currently shows.
     */
    private var items: MutableList<PreachSeriesFilterModel> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        return R.layout.event_list_filter_item
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * toMutableList makes a new list, so later removals leave the caller's list unchanged; every
     * row is then rebound.
     */
    fun setItems(data: List<PreachSeriesFilterModel>) {
        this.items = data.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(lifecycleOwner, items[position], position, ::removeItem)
    }

    /**
     * Example: with three filters, tapping index 1 leaves two, removes row 1, and rebinds rows
     * from 1 onward before the callback receives that row's entity.
     */
    private fun removeItem(position: Int, item: PreachSeriesFilterModel) {
        items.removeAt(position)
        notifyItemRemoved(position)
        // Every row after the removed one is rebound to pick up its shifted index.
        notifyItemRangeChanged(position, itemCount)
        onRemoveEventFilter(item.getEntity())
    }

    class ViewHolder(private val binding: PreachSeriesListFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click uses the holder's live adapterPosition rather than the position argument,
         * which can be stale after earlier removals.
         */
        fun bind(lifecycleOwner: LifecycleOwner, item: PreachSeriesFilterModel, position: Int, onRemove: (position: Int, item: PreachSeriesFilterModel) -> Unit) {
            binding.setModel(item)
            binding.lifecycleOwner = lifecycleOwner
            // Reads the holder's current adapter position, so a row that was already removed is
            // ignored.
            binding.root.setOnClickListener {
                val current = adapterPosition
                if (current != RecyclerView.NO_POSITION) {
                    onRemove(current, item)
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = PreachSeriesListFilterItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                return ViewHolder(binding)
            }
        }
    }
}
