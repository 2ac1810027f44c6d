/*
 * Shows a paged list of downloads in a RecyclerView, wrapping each Download in a DownloadListModel
 * that the item layout binds to through data binding. setItems takes each page and either replaces
 * the list or appends to it, depending on the page offset. updateItem refreshes the status of
 * entries already shown. The constructor flag resumedLayout picks one of two item layouts for the
 * whole adapter, and every model created gets the adapter's listener and file management.
 */
package br.com.velrerix.presentation.download.fragments.download_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.DownloadListItemBinding
import br.com.velrerix.databinding.DownloadListItemResumedBinding
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.event.model.Meta2 as Meta
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.presentation.binding.CreditCardListContract
import br.com.velrerix.presentation.base.adapters.LoadMoreRecyclerViewAdapter
import br.com.velrerix.presentation.utils.management.download_file.DownloadFileManagement

class DownloadListAdapter(
    private val listener: DownloadListModelListener,
    private val fileManagement: DownloadFileManagement,
    private val resumedLayout: Boolean
) :
    LoadMoreRecyclerViewAdapter(),
    CreditCardListContract<PagedList<Download>> {

    /**
     * Backing list for all data rows; getDataItemCount reports its size and every change to it is
     * followed by a matching notify call.
     */
    private val items = mutableListOf<DownloadListModel>()
    /**
     * Paging info of the last page taken in; it stays as it was when an empty first page clears
     * the list.
     */
    private var pagingInfo: Meta? = null

    override fun getDataItemCount(): Int = items.size

    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is DownloadListItemViewHolder) {
            holder.bind(items[position])
        } else if (holder is DownloadListResumedViewHolder) {
            holder.bind(items[position])
        }
    }

    /**
     * viewType is ignored; the layout comes only from resumedLayout, and parent must be non-null
     * or the !! throws.
     */
    override fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return if (!resumedLayout) {
            DownloadListItemViewHolder.create(parent!!)
        } else {
            DownloadListResumedViewHolder.create(parent!!)
        }
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun setItems(data: PagedList<Download>) {
        hideLoading()

        val itemsFound = data.items

        // An empty page at offset 0, or one arriving before any paging info was stored, empties
        // the list and returns without saving its paging info.
        if (itemsFound.isEmpty() && (pagingInfo == null || data.meta.offset == 0L)) {
            items.clear()
            notifyDataSetChanged()
            return
        }

        pagingInfo = data.meta

        // An offset of zero means a fresh first page, anything else is appended
        if (pagingInfo == null || data.meta.offset == 0L) {
            items.clear()
            items.addAll(itemsFound.map { DownloadListModel(it, listener, fileManagement) })
            notifyDataSetChanged()
        } else {
            // Example: with 10 rows shown, a page at offset 10 holding 10 items gives pivot 10 and
            // an insert of 10 rows at position 10; an empty later page notifies a range of 0.
            val positionPivot = items.size
            items.addAll(itemsFound.map { DownloadListModel(it, listener, fileManagement) })
            notifyItemRangeInserted(positionPivot, items.size - positionPivot)
        }
    }

    fun updateItem(item: Download, downloadFileManagement: DownloadFileManagement) {
        // Every row whose downloadId equals item.id reloads its status from the given file
        // management, re-attaches its status callback and is redrawn.
        items.forEachIndexed { index, obj ->
            if (obj.downloadId == item.id) {
                obj.initDownloadStatus(downloadFileManagement)
                obj.registerUpdateCallback()
                notifyItemChanged(index)
            }
        }
    }

    class DownloadListItemViewHolder(private val binding: DownloadListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DownloadListModel) {
            // The itemView's context must be a LifecycleOwner or the cast throws; it lets the
            // model's LiveData fields drive the layout.
            binding.lifecycleOwner = itemView.context as LifecycleOwner
            binding.setModel(item)
        }

        companion object DownloadListItemViewHolderFactory {
            fun create(parent: ViewGroup): DownloadListItemViewHolder {
                return DownloadListItemViewHolder(
                    DownloadListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    class DownloadListResumedViewHolder(private val binding: DownloadListItemResumedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DownloadListModel) {
            binding.lifecycleOwner = itemView.context as LifecycleOwner
            binding.setModel(item)
        }

        companion object DownloadListResumedViewHolderFactory {
            fun create(parent: ViewGroup): DownloadListResumedViewHolder {
                return DownloadListResumedViewHolder(
                    DownloadListItemResumedBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }
}
