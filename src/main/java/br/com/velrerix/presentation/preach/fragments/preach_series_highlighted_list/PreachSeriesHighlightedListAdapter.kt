/*
 * Shows pages of Preach items in a RecyclerView and keeps the rows in sync with each PagedList
 * handed to setItems. The page's meta decides the update: a non-zero offset appends rows and
 * notifies only the inserted range, while a zero offset or missing meta replaces the whole list.
 * Each bind wraps the item, its position and the shared listener in a new
 * PreachSeriesHighlightedModel. replaceItem swaps a single row in place.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.binding.CreditCardListContract
import br.com.velrerix.event.model.Meta2 as Meta
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.databinding.PreachSeriesHighlightedItemBinding
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.presentation.base.adapters.LoadMoreRecyclerViewAdapter
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListAdapter

class PreachSeriesHighlightedListAdapter(
    private val preachSeriesListModelListener: PreachSeriesListModelListener
) : LoadMoreRecyclerViewAdapter(), CreditCardListContract<PagedList<Preach>> {

    /**
     * Backing list for the rows; an index here is the row's data position.
     */
    private var items = mutableListOf<Preach>()
    /**
     * Last meta received; it is stored on every setItems call, including empty pages.
     */
    private var pagination: Meta? = null

    override fun getDataItemCount() = items.size

    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as ViewHolder).bind(items[position], position, preachSeriesListModelListener)
    }

    override fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder.create(parent!!)

    override fun setItems(data: PagedList<Preach>) {
        hideLoading()

        pagination = data.meta

        // An empty page clears every row, whatever its offset.
        if (data.items.isEmpty()) {
            items.clear()
            notifyDataSetChanged()
            return
        }

        val meta = pagination
        // Example: with 10 rows loaded and a page at offset 10 holding 10 items, rows 10 to 19 are
        // reported as inserted.
        if (meta != null && meta.offset != 0L) {
            // Read before addAll so it marks where the new rows start.
            val preachCount = items.size

            items.addAll(data.items)

            notifyItemRangeInserted(preachCount, data.items.size)
        } else {
            items.clear()
            items.addAll(data.items)

            notifyDataSetChanged()
        }
    }

    class ViewHolder(private val binding: PreachSeriesHighlightedItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Preach, position: Int, listener: PreachSeriesListModelListener) {
            // The cast requires the item view's context to be a LifecycleOwner; any other context
            // throws ClassCastException.
            binding.lifecycleOwner = itemView.context as LifecycleOwner

            val model = PreachSeriesHighlightedModel(
                entity = item, position = position, preachSeriesListModelListener = listener,
            )

            binding.setModel(null)
            binding.setModel(model)

            PreachListAdapter.setProgress(
                binding.coverView, binding.thumbView, model.getRating(), false
            )

            // Applies the binding now, inside this bind call, not on the next frame.
            binding.executePendingBindings()
            binding.invalidateAll()
        }

        companion object ViewHolderFactory {
            fun create(parent: ViewGroup): ViewHolder {
                return ViewHolder(PreachSeriesHighlightedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    /**
     * The position must be inside the current list, or the assignment throws
     * IndexOutOfBoundsException.
     */
    fun replaceItem(item: Preach, position: Int) {
        items[position] = item
        notifyItemChanged(position)
    }
}
