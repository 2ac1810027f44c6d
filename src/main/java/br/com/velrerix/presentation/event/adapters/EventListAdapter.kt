/*
 * Holds a paged list of events for a load-more RecyclerView and draws each event as a row with a
 * thumbnail. updateEvents takes a Resource, replaces the rows when a page starts at offset zero
 * and appends otherwise, notifying only the inserted range on appends. Each row binds its summary
 * model and loads an image through ImageLoader. A tap sends the wrapped Event back through
 * onEventClick.
 */
package br.com.velrerix.presentation.event.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.EventRegularItemBinding2
import br.com.velrerix.event.model.Meta2
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.event.ticket.Event
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.adapters.LoadMoreRecyclerViewAdapter
import br.com.velrerix.presentation.base.module.ImageLoader
import br.com.velrerix.presentation.event.model.EventSummaryModel
import br.com.velrerix.presentation.model.Resource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class EventListAdapter(
    private val context: Context,
    private val onEventClick: (Event) -> Unit
) : LoadMoreRecyclerViewAdapter() {

    /**
     * These are summaries wrapping each Event. Positions given to the bind override index into
     * this list directly.
     */
    private val events: MutableList<EventSummaryModel> = mutableListOf()
    private var pagination: Meta2? = null

    override fun getDataItemCount(): Int {
        return events.size
    }

    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as? EventViewHolder)?.bind(context, events[position], onEventClick)
    }

    override fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // A null parent throws here.
        return EventViewHolder.create(parent!!)
    }

    fun updateEvents(response: Resource) {
        finishLoadMore()

        // Data that is not a PagedList, null included, clears both the rows and pagination in the
        // final else.
        val pagedList = response.data as? PagedList<*>

        if (pagedList != null) {
            pagination = pagedList.meta

            // An empty first page clears everything; an empty later page keeps the loaded items.
            if (pagedList.items.isEmpty() && pagedList.meta.offset == 0L) {
                events.clear()

                notifyDataSetChanged()
            } else {
                // A missing pagination or a zero offset means the first page: replace the list
                if (pagination == null || pagedList.meta.offset == 0L) {
                    events.clear()
                    // Items that are not Event are dropped, so a page can add fewer rows than it
                    // held.
                    events.addAll(pagedList.items.filterIsInstance<Event>().map { EventSummaryModel(it) })

                    notifyDataSetChanged()
                } else {
                    val oldSize = events.size

                    // An empty page at a nonzero offset also lands here and adds nothing.
                    events.addAll(pagedList.items.filterIsInstance<Event>().map { EventSummaryModel(it) })

                    // With 20 rows shown and 10 new events, rows 20 to 29 are announced. An empty
                    // later page announces a range of zero.
                    notifyItemRangeInserted(oldSize, events.size - oldSize)
                }
            }
        } else {
            events.clear()
            pagination = null

            notifyDataSetChanged()
        }
    }

    class EventViewHolder(private val binding: EventRegularItemBinding2) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): EventViewHolder {
                return EventViewHolder(EventRegularItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }

        fun bind(context: Context, item: EventSummaryModel, onEventClick: (Event) -> Unit) {
            binding.setModel(item)

            // Both image branches share this transform, which fits the image inside the view and
            // then rounds its corners with a radius of 8 pixels.
            val requestOptions = RequestOptions().transform(
                CenterInside(),
                RoundedCorners(8)
            )

            // getHighlightText is the image source here. A blank value loads the local no-image
            // drawable instead of a remote one.
            item.getHighlightText().let { image ->
                if (!image.isBlank()) {
                    // The round placeholder shows until the remote image arrives. RESOURCE caches
                    // the transformed result on disk rather than the original download.
                    ImageLoader.with(context).load(image)
                        .apply(requestOptions)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.event_bg_no_image_round_placeholder)
                        .into(binding.startIcon)
                } else {
                    ImageLoader.with(context).load(R.drawable.event_bg_no_image_placeholder)
                        .apply(requestOptions)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(binding.startIcon)
                }
            }

            // The listener is replaced on every bind, so a recycled row reports the item now bound
            // to it. It passes the wrapped entity, not the summary.
            binding.root.setOnClickListener {
                onEventClick.invoke(item.entity)
            }
        }
    }
}
