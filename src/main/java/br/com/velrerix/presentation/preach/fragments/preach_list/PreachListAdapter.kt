/*
 * Feeds a RecyclerView with preaches that arrive page by page, kept in one mutable list. setItems
 * replaces that list on a first page and extends it on later pages. Every row uses one of two
 * layouts, fixed for the adapter's lifetime by showAlternative. Each row binds a PreachListModel
 * carrying the preach, its position and the shared listener. The companion's setProgress sizes and
 * styles a row's two bar images from the preach's percent.
 */
package br.com.velrerix.presentation.preach.fragments.preach_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.PreachListAlternativeItemBinding
import br.com.velrerix.databinding.PreachListItemBinding2
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.event.model.Meta2 as PageMeta
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.presentation.binding.CreditCardListContract
import br.com.velrerix.presentation.base.adapters.LoadMoreRecyclerViewAdapter
import br.com.velrerix.presentation.base.components.RoundCornerImageView
import br.com.velrerix.presentation.utils.DimensionUtils

class PreachListAdapter(
    private val preachListModelListener: PreachListModelListener,
    private val showAlternative: Boolean
) : LoadMoreRecyclerViewAdapter(),
    CreditCardListContract<PagedList<Preach>> {

    /**
     * Backing list for all data rows; the positions passed to bind and updateItem index straight
     * into it.
     */
    private val preaches = mutableListOf<Preach>()
    /**
     * Meta of the last page received; setItems overwrites it before choosing how to merge.
     */
    private var pagedListState: PageMeta? = null

    /**
     * Both holder types bind the same way; a holder of any other type is left untouched.
     */
    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        when(holder) {
            is PreachListViewHolder -> {
                holder.bind(preaches[position], position, preachListModelListener)
            }
            is PreachListAlternativeViewHolder ->{
                holder.bind(preaches[position], position, preachListModelListener)
            }
        }
    }

    /**
     * viewType is ignored: the layout is chosen once from showAlternative, so every row in one
     * adapter looks the same; a null parent makes the !! throw.
     */
    override fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return if(showAlternative) PreachListAlternativeViewHolder.create(parent!!)
            else PreachListViewHolder.create(parent!!)
    }

    override fun getDataItemCount(): Int {
        return preaches.size
    }

    override fun setItems(data: PagedList<Preach>) {
        // Called first so the loading row added before the request is gone before the data
        // notifications below are sent.
        hideLoading()
        pagedListState = data.meta

        val items = data.items
        when {

            // empty response
            items.isEmpty() && data.meta.offset == 0L -> {
                // An empty first page wipes the list; an empty later page keeps what was shown.
                preaches.clear()
                notifyDataSetChanged()
            }

            // 1. new list or...
            // 2. first page
            pagedListState == null || data.meta.offset == 0L -> {
                preaches.apply {
                    clear()
                    addAll(items)
                }
                notifyDataSetChanged()
            }

            // other pages
            else -> {
                // Appends after the current rows and announces only the new range; for example,
                // with 20 rows shown, a page of 10 inserts positions 20 to 29.
                val sizeBefore = preaches.size
                preaches.addAll(items)
                notifyItemRangeInserted(sizeBefore, items.size)
            }
        }
    }

    /**
     * The position must already exist (0 until size, otherwise IndexOutOfBoundsException); only
     * that row is redrawn.
     */
    fun updateItem(preach: Preach, position: Int) {
        preaches[position] = preach
        notifyItemChanged(position)
    }

    class PreachListViewHolder(private val binding: PreachListItemBinding2): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Preach, position: Int, preachListModelListener: PreachListModelListener) {
            val model = PreachListModel(item, position, preachListModelListener)
            binding.run {
                // The cast throws unless the row's context is a LifecycleOwner, so the list must
                // live in such a host.
                lifecycleOwner = itemView.context as LifecycleOwner

                setModel(null)
                setModel(model)

                val progressPercent = item.percent
                // A null percent is drawn as 0, which shows only the remaining bar.
                setProgress(thumbnail, topRightImage, progressPercent?.toFloat() ?: 0f)

                // Applies the bindings now instead of on the next frame, so a recycled row does
                // not briefly show the previous preach.
                executePendingBindings()
            }
        }

        companion object {
            fun create(parent: ViewGroup): PreachListViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = PreachListItemBinding2.inflate(inflater, parent, false)
                return PreachListViewHolder(binding)
            }
        }
    }

    class PreachListAlternativeViewHolder(private val binding: PreachListAlternativeItemBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * Same binding steps as the standard holder, but the bar images are bannerImage and
         * roundCornerImageView.
         */
        fun bind(item: Preach, position: Int, preachListModelListener: PreachListModelListener) {
            val model = PreachListModel(item, position, preachListModelListener)
            binding.run {
                lifecycleOwner = itemView.context as LifecycleOwner

                setModel(null)
                setModel(model)

                val progressPercent = item.percent
                setProgress(bannerImage, roundCornerImageView, progressPercent?.toFloat() ?: 0f)

                executePendingBindings()
            }
        }

        companion object {
            fun create(parent: ViewGroup): PreachListAlternativeViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = PreachListAlternativeItemBinding.inflate(inflater, parent, false)
                return PreachListAlternativeViewHolder(binding)
            }
        }
    }


    companion object ProgressBarHelper {

        /**
         * Splits a row between two 8 dp tall images by LinearLayout weight: progress for the
         * finished bar and 100 minus progress for the other, so progress is expected in 0..100.
         * For 30 the weights are 30 and 70. With animate false only the sizes change, and corners
         * and visibility keep their previous state.
         */
        fun setProgress(
            finishedBar: RoundCornerImageView,
            totalBar: RoundCornerImageView,
            progress: Float,
            animate: Boolean = true
        ) {
            finishedBar.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                DimensionUtils.dpToPx(finishedBar.context, 8),
                progress
            )

            totalBar.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                DimensionUtils.dpToPx(totalBar.context, 8),
                100f - progress
            )

            if (!animate) return

            // These are exact float matches: only 100 hides the remaining bar and only 0 hides the
            // finished one, while 99.5 or 0.2 fall to the else branch and show both.
            when (progress) {
                100f -> {
                    finishedBar.setRoundedCorners(12)
                    totalBar.visibility = View.GONE
                    finishedBar.visibility = View.VISIBLE
                }
                0f -> {
                    totalBar.setRoundedCorners(12)
                    finishedBar.visibility = View.GONE
                    totalBar.visibility = View.VISIBLE
                }
                else -> {
                    // Partial progress shows both bars, each with a smaller radius than the 12
                    // used when one bar fills the row.
                    totalBar.setRoundedCorners(4)
                    finishedBar.setRoundedCorners(8)
                    finishedBar.visibility = View.VISIBLE
                    totalBar.visibility = View.VISIBLE
                }
            }
        }
    }
}
