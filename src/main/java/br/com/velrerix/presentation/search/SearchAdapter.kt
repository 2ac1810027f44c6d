/*
 * Shows Search entries in a list built on LoadMoreRecyclerViewAdapter, filling in its data count,
 * holder creation and binding overrides. setItems replaces the whole list, hides the loading state
 * and redraws every row. Each row binds a SearchResultItem wrapping its Search and reports clicks
 * to the listener given at construction.
 */
package br.com.velrerix.presentation.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.binding.CreditCardListContract
import br.com.velrerix.databinding.SearchListItemBinding
import br.com.velrerix.domain.model.search.Search
import br.com.velrerix.presentation.base.adapters.LoadMoreRecyclerViewAdapter

class SearchAdapter(private val searchItemListener: SearchItemListener) :
    LoadMoreRecyclerViewAdapter(), CreditCardListContract<List<Search>> {

    private val searchResults = mutableListOf<Search>()

    override fun setItems(data: List<Search>) {
        // Each new data set ends any loading state before rows are redrawn.
        hideLoading()

        searchResults.clear()
        searchResults.addAll(data)
        notifyDataSetChanged()
    }

    override fun getDataItemCount() = searchResults.size

    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // Holders of other types are left unbound.
        if (holder is SearchItemViewHolder) {
            holder.bind(searchResults[position], searchItemListener)
        }
    }

    override fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
        SearchItemViewHolder.create(parent!!)

    class SearchItemViewHolder(private val binding: SearchListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Search, searchItemListener: SearchItemListener) {
            // The row's context must be a LifecycleOwner, or this cast throws ClassCastException.
            binding.lifecycleOwner = itemView.context as LifecycleOwner
            binding.setSearchItem(SearchResultItem(item))

            binding.root.setOnClickListener {
                searchItemListener.onItemClick(item)
            }
        }

        companion object {
            fun create(parent: ViewGroup): SearchItemViewHolder {
                // Inflating with attach false lets RecyclerView add the view itself.
                val binding = SearchListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return SearchItemViewHolder(binding)
            }
        }
    }
}
