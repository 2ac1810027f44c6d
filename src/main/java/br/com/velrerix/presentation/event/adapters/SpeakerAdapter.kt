/*
 * Shows a list of speaker models, one data-bound row each, and wires two callbacks per row: one
 * for the see-more-info link and one that opens the row's image full screen. setItems stores a
 * copy of the list and redraws every row, so later changes to the caller's list stay hidden until
 * the next call.
 */
package br.com.velrerix.presentation.event.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.EventSpeakerItemBinding
import br.com.velrerix.presentation.event.model.EventAttractionModel

class SpeakerAdapter(
    private val onSeeMoreInfoClick: (EventAttractionModel) -> Unit,
    private val showImageFullScreen: (path: String, image: Drawable) -> Unit
) : RecyclerView.Adapter<SpeakerAdapter.SpeakerViewHolder>() {

    private var items: List<EventAttractionModel> = emptyList()

    override fun onBindViewHolder(holder: SpeakerViewHolder, position: Int) {
        // The callbacks are handed over on each bind rather than stored in the holder.
        holder.bind(items[position], onSeeMoreInfoClick, showImageFullScreen)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeakerViewHolder {
        return SpeakerViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(data: List<EventAttractionModel>) {
        items = data.toList()
        notifyDataSetChanged()
    }

    class SpeakerViewHolder(private val binding: EventSpeakerItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): SpeakerViewHolder {
                return SpeakerViewHolder(EventSpeakerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }

        fun bind(
            item: EventAttractionModel,
            onSeeMoreInfoClick: (EventAttractionModel) -> Unit,
            showImageFullScreen: (path: String, image: Drawable) -> Unit
        ) {
            binding.setViewModel(item)

            // The listeners are reset on each bind, so a recycled holder acts on its current item.
            binding.eventSpeakerItemSeeMoreInfo.setOnClickListener { onSeeMoreInfoClick.invoke(item) }

            binding.eventSpeakerItemImageView.setOnClickListener {
                // A null getHint makes the tap do nothing. Otherwise the hint goes out as the path
                // together with the drawable the view currently shows.
                item.getHint()?.let { imageUrl ->
                    showImageFullScreen(imageUrl, binding.eventSpeakerItemImageView.drawable)
                }
            }
        }
    }
}
