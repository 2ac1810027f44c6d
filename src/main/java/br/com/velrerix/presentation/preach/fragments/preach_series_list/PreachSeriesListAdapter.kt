/*
 * Shows paged preach series in a load-more RecyclerView and uses one of two row layouts for the
 * whole list, chosen by the constructor flag. Pages come in through setItems, which saves the page
 * metadata and then clears, appends to or replaces the backing list. On each bind, the series is
 * wrapped with its position and the listener in a PreachSeriesListModel, which goes to the
 * data-binding layout. PreachListAdapter.setProgress then applies the item's percent to two
 * images. updateItem swaps a single row in place.
 */
package br.com.velrerix.presentation.preach.fragments.preach_series_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.binding.CreditCardListContract
import br.com.velrerix.event.model.Meta2
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.databinding.PreachSeriesListAlternativeItemBinding
import br.com.velrerix.databinding.PreachSeriesListItemBinding
import br.com.velrerix.domain.model.preach.PreachSeries
import br.com.velrerix.presentation.base.adapters.LoadMoreRecyclerViewAdapter
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListAdapter

class PreachSeriesListAdapter(
    private val listener: PreachSeriesListModelListener,
    private val alternateLayout: Boolean
) : LoadMoreRecyclerViewAdapter(), CreditCardListContract<PagedList<PreachSeries>> {
    /**
     * Row holder for the default layout; it fills the banner and thumbnail images with the item's
     * progress.
     */
    class PreachSeriesListItemViewHolder(private val binding: PreachSeriesListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PreachSeriesListModel) {
            // The cast throws ClassCastException unless the context the row was inflated with is a
            // LifecycleOwner, so the parent must sit in such a context.
            binding.lifecycleOwner = itemView.context as LifecycleOwner
            binding.setModel(null)
            binding.setModel(item)

            PreachListAdapter.setProgress(
                binding.bannerImage,
                binding.thumbnailImage,
                item.getPercent()
            )
        }

        companion object PreachSeriesListItemViewHolderFactory {
            fun create(parent: ViewGroup): PreachSeriesListItemViewHolder {
                val binding = PreachSeriesListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return PreachSeriesListItemViewHolder(binding)
            }
        }
    }

    /**
     * Row holder for the alternate layout; progress goes to the cover and alternate cover images.
     */
    class PreachSeriesListAlternateViewHolder(private val binding: PreachSeriesListAlternativeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PreachSeriesListModel) {
            binding.lifecycleOwner = itemView.context as LifecycleOwner
            binding.setModel(null)
            binding.setModel(item)

            PreachListAdapter.setProgress(
                binding.coverImage,
                binding.altCoverImage,
                item.getPercent()
            )
            // executePendingBindings applies the new model right away, and invalidateAll then
            // marks every binding expression dirty so it is evaluated again.
            binding.executePendingBindings()
            binding.invalidateAll()
        }

        companion object PreachSeriesListAlternateViewHolderFactory {
            fun create(parent: ViewGroup): PreachSeriesListAlternateViewHolder {
                val binding = PreachSeriesListAlternativeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return PreachSeriesListAlternateViewHolder(binding)
            }
        }
    }

    /**
     * The backing list; every position the adapter reports or binds indexes into it.
     */
    private val items = mutableListOf<PreachSeries>()
    /**
     * Meta of the most recently received page; it is replaced on every setItems call.
     */
    private var totalCount: Meta2? = null

    override fun getDataItemCount(): Int = items.size

    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // A fresh model is built on every bind, so after updateItem the row sees the new series
        // with the same position and listener.
        val model = PreachSeriesListModel(items[position], position, listener)
        when (holder) {
            is PreachSeriesListItemViewHolder -> holder.bind(model)
            is PreachSeriesListAlternateViewHolder -> holder.bind(model)
        }
    }

    /**
     * viewType is ignored: every data row uses the layout picked by alternateLayout. A null parent
     * throws NullPointerException.
     */
    override fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return if (alternateLayout) PreachSeriesListAlternateViewHolder.create(parent!!) else PreachSeriesListItemViewHolder.create(parent!!)
    }

    override fun setItems(data: PagedList<PreachSeries>) {
        // hideLoading from LoadMoreRecyclerViewAdapter is called before the list changes, on every
        // branch.
        hideLoading()

        totalCount = data.meta

        // A page with a non-zero offset is appended; otherwise the list is replaced.
        when {
            // An empty first page clears the list; an empty page past the end keeps what was
            // shown.
            data.items.isEmpty() && data.meta.offset == 0L -> {
                items.clear()
                notifyDataSetChanged()
            }

            totalCount != null && data.meta.offset != 0L -> {
                // Appending starts at the old size: with 20 rows shown and an offset-20 page of
                // 10, rows 20 to 29 are inserted.
                val positionStart = items.size
                items.addAll(data.items)
                // The second argument is the inserted count, so with 20 plus 10 it reports 10
                // inserted items.
                notifyItemRangeInserted(positionStart, data.items.size)
            }

            else -> {
                // An offset-0 page with items, such as a refreshed first page of 5, drops all old
                // rows and shows just those 5.
                items.clear()
                items.addAll(data.items)
                notifyDataSetChanged()
            }
        }
    }

    fun updateItem(item: PreachSeries, position: Int) {
        // position must be in 0 until items.size, or the list throws IndexOutOfBoundsException;
        // only that row is rebound.
        items[position] = item

        notifyItemChanged(position)
    }
}
