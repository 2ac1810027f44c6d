/*
 * Lists highlighted events as image cards. setItems swaps the whole list and refreshes it, and
 * each HighlightedEventViewHolder binds one EventHighlightModel, reports a click with the model's
 * entity through onItemClick and loads the card picture with Glide through ImageLoader.
 */
package br.com.velrerix.presentation.event.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.EventHighlightedItemBinding
import br.com.velrerix.event.ticket.Event
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.module.ImageLoader
import br.com.velrerix.presentation.event.model.EventHighlightModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class HighlightedEventAdapter(
    private val context: Context,
    private val onItemClick: (Event) -> Unit
) : RecyclerView.Adapter<HighlightedEventAdapter.HighlightedEventViewHolder>() {

    /**
     * Replaced whole by setItems, never edited in place.
     */
    private var items: List<EventHighlightModel> = emptyList()

    override fun onBindViewHolder(holder: HighlightedEventViewHolder, position: Int) {
        holder.bind(context, items[position], onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HighlightedEventViewHolder.create(parent)

    override fun getItemCount() = items.size

    fun setItems(data: List<EventHighlightModel>) {
        items = data
        // Full refresh with no diffing: every visible card rebinds.
        notifyDataSetChanged()
    }

    /**
     * A simple view holder to bind the items
     */
    class HighlightedEventViewHolder(
        private val binding: EventHighlightedItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            context: Context,
            item: EventHighlightModel,
            onItemClick: (Event) -> Unit
        ) {
            binding.inscriptionItem = item
            // The click hands back the underlying Event, not the display model.
            binding.root.setOnClickListener { onItemClick(item.entity) }

            // Centre-inside keeps the whole image visible, then corners are rounded with a 12 px
            // radius.
            val options = RequestOptions().transform(
                CenterInside(),
                RoundedCorners(12)
            )

            // getHighlightText() serves as the image source; a blank value loads the local
            // drawable instead. The remote load skips the fade-in with dontAnimate and shows the
            // round placeholder until it arrives, and RESOURCE caches the transformed image on
            // disk.
            if (!item.getHighlightText().isBlank()) {
                ImageLoader.with(context)
                    .load(item.getHighlightText())
                    .apply(options)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.event_bg_no_image_round_placeholder)
                    .into(binding.secondImage)
            } else {
                ImageLoader.with(context)
                    .load(R.drawable.event_bg_no_image_placeholder)
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.secondImage)
            }
        }

        companion object {
            /**
             * Inflated unattached so RecyclerView adds the view itself.
             */
            fun create(parent: ViewGroup) =
                EventHighlightedItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let(::HighlightedEventViewHolder)
        }
    }
}
