/*
 * Shows news items in a RecyclerView. Each row's holder wraps an inflated NewsItemBinding and on
 * every bind receives the item at its position plus the adapter's click callback. Binding sets the
 * texts, shows or hides the image by URL, and clips the subtitle once its height is measured.
 */
package br.com.velrerix.presentation.home.starter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.NewsItemBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.home.BaseHomeAdapter
import br.com.velrerix.common.ui.extensions.hide
import br.com.velrerix.common.ui.extensions.load
import br.com.velrerix.common.ui.extensions.show
import br.com.velrerix.news.model.NewsUI
import com.bumptech.glide.load.engine.DiskCacheStrategy

class NewsListAdapter(
    private val onClickListener: (NewsUI) -> Unit
) : BaseHomeAdapter<NewsListAdapter.NewsViewHolder>() {

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) =
        holder.bind(getItem(position), onClickListener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NewsViewHolder.create(parent)

    class NewsViewHolder(private val binding: NewsItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(news: NewsUI, onClickListener: (NewsUI) -> Unit) {
            binding.apply {
                titleView.text = news.title
                subtitleView.text = news.subtitle

                // Limit the subtitle to the lines that fit in its laid-out height
                OneShotPreDrawListener.add(subtitleView) {
                    // Runs once, just before the next draw, when the height is known; integer
                    // division drops partial lines, so 200px of height with 48px lines gives 4.
                    subtitleView.maxLines = subtitleView.height / subtitleView.lineHeight
                }
            }

            // A null or blank URL takes the hide branch, so a recycled row does not show an image
            // view for an item without one.
            news.imageUrl?.takeIf { it.isNotBlank() }?.let {
                binding.imageView.show()
                binding.imageView.load(it, R.drawable.ic_placeholder_news, DiskCacheStrategy.DATA)
            } ?: binding.imageView.hide()

            // Set on every bind, so a recycled holder calls back with its current item.
            binding.cardView.setOnClickListener { onClickListener(news) }
            // Applies pending binding changes now rather than on the next frame.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup) =
                NewsViewHolder(
                    NewsItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
        }
    }
}
