/*
 * Shows event categories as filter tiles. setCategories replaces the whole list and refreshes it,
 * and each CategoryViewHolder binds one EventCategory, toggles it on click and loads its picture
 * with Glide through ImageLoader. The lifecycleOwner is handed to every binding so that observable
 * values on the model can refresh a tile while it is shown.
 */
package br.com.velrerix.presentation.event.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.EventListFilterCategoryItemBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.base.module.ImageLoader
import br.com.velrerix.presentation.event.model.EventCategory
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class EventCategoryAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
) : RecyclerView.Adapter<EventCategoryAdapter.CategoryViewHolder>() {

    /**
     * Replaced whole by setCategories, never edited in place.
     */
    private var categories: List<EventCategory> = emptyList()

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(context, lifecycleOwner, categories[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryViewHolder.create(parent)

    override fun getItemCount() = categories.size

    fun setCategories(data: List<EventCategory>) {
        categories = data
        // Full refresh with no diffing: every visible tile rebinds.
        notifyDataSetChanged()
    }

    /**
     * A simple view holder to bind the items
     */
    class CategoryViewHolder(
        private val binding: EventListFilterCategoryItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            item: EventCategory,
        ) {
            binding.model = item
            binding.lifecycleOwner = lifecycleOwner
            // A click changes the model itself and the adapter is not notified, so any visual
            // change comes through the binding.
            binding.root.setOnClickListener { item.toggle() }

            // Centre-crop, then corners rounded with a 4 px radius; the same options serve both
            // branches.
            val options = RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(4)
            )

            // A blank image string loads the local drawable instead of a request. RESOURCE caches
            // the transformed image on disk, so repeat binds skip decoding and transforming, and
            // the round placeholder shows until the remote image arrives.
            if (!item.getImage().isBlank()) {
                ImageLoader.with(context)
                    .load(item.getImage())
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.event_bg_no_image_round_placeholder)
                    .into(binding.checkIcon)
            } else {
                ImageLoader.with(context)
                    .load(R.drawable.event_bg_no_image_placeholder)
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.checkIcon)
            }
        }

        companion object {
            /**
             * Inflated unattached so RecyclerView adds the view itself.
             */
            fun create(parent: ViewGroup) =
                EventListFilterCategoryItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).let(::CategoryViewHolder)
        }
    }
}
