/*
 * Subclasses supply the view holders and the binding. ListAdapter diffs each submitted list
 * against the current one, matching items by id and rebinding a row when equals reports that its
 * content changed.
 */
package br.com.velrerix.presentation.home

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.news.model.NewsUI

/**
 * List adapter for the news items of a home screen; items with the same id are the same item.
 */
abstract class BaseHomeAdapter<VH : RecyclerView.ViewHolder> : ListAdapter<NewsUI, VH>(DIFF_CALLBACK) {

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NewsUI>() {
            override fun areItemsTheSame(oldItem: NewsUI, newItem: NewsUI) = oldItem.id == newItem.id

            // An item with the same id but unequal content is rebound in place rather than removed
            // and inserted.
            override fun areContentsTheSame(oldItem: NewsUI, newItem: NewsUI) = oldItem == newItem
        }
    }
}
