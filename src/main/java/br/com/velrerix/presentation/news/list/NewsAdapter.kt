/*
 * Feeds a RecyclerView of news cards. The metadata setter copies the given list into items and
 * redraws, and clear() nulls it to empty the list. Paging is driven by binding the last card.
 */
package br.com.velrerix.presentation.news.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.NewsItemBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.models.News
import br.com.velrerix.presentation.base.module.ImageLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * News cards: cover, title and summary. Setting metadata replaces the whole list; when the last
 * card is shown, onLoadMore is asked for the next page.
 */
class NewsAdapter(
    private val onNewsClick: (News) -> Unit,
    private val onLoadMore: () -> Unit
) : RecyclerView.Adapter<NewsAdapter.ViewHolder>() {

    /**
     * A private copy, so later changes to the list handed to metadata don't reach the adapter.
     */
    private val items = ArrayList<News>()

    var metadata: List<News>? = null
        set(value) {
            field = value
            items.clear()
            value?.let { items.addAll(it) }
            notifyDataSetChanged()
        }

    fun clear() {
        metadata = null
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(NewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val news = items[position]
        holder.binding.titleView.text = news.page.title
        holder.binding.subtitleView.text = news.page.summary.orEmpty()
        // A null or blank image hides the view. Visibility is set both ways because holders are
        // recycled.
        if (news.page.image.isNullOrBlank()) {
            holder.binding.imageView.visibility = View.GONE
        } else {
            holder.binding.imageView.visibility = View.VISIBLE
            // The news placeholder shows until the cover arrives; AUTOMATIC leaves caching
            // decisions to Glide.
            ImageLoader.with(holder.itemView.context)
                .load(news.page.image)
                .placeholder(R.drawable.ic_placeholder_news)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.binding.imageView)
        }
        holder.itemView.setOnClickListener { onNewsClick(news) }
        // Example: with 10 items, binding position 9 calls onLoadMore. This fires again whenever
        // that last card is rebound.
        if (position == items.size - 1) {
            onLoadMore()
        }
    }

    class ViewHolder(val binding: NewsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
