/*
 * Shows category filter items as rows built from one data-binding layout. setCategories swaps the
 * whole list and redraws every row. onBindViewHolder hands each holder the shared lifecycle owner
 * and the item at its position. A tap toggles only that item, so any number of categories can be
 * selected at once.
 */
package br.com.velrerix.presentation.preach.pages.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.PreachSeriesFilterSelectableItemBinding

class PreachCategoryAdapter(private val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<PreachCategoryAdapter.CategoryViewHolder>() {
    private var categories: List<PreachCategoryItem> = listOf()

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) =
        holder.bind(lifecycleOwner, categories[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryViewHolder.create(parent)

    override fun getItemCount() = categories.size

    fun setCategories(data: List<PreachCategoryItem>) {
        categories = data
        notifyDataSetChanged()
    }

    class CategoryViewHolder(
        private val binding: PreachSeriesFilterSelectableItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(lifecycleOwner: LifecycleOwner, item: PreachCategoryItem) {
            binding.setFilterItem(item)
            // A lifecycle owner lets the binding observe LiveData used in its layout expressions.
            binding.lifecycleOwner = lifecycleOwner
            // Set on every bind, which replaces the listener of a recycled view so a tap acts on
            // the item now shown.
            binding.root.setOnClickListener {
                item.toggle()
            }
        }

        companion object CategoryViewHolderFactory {
            fun create(parent: ViewGroup): CategoryViewHolder {
                // attachToRoot is false because RecyclerView adds the row view itself.
                val binding = PreachSeriesFilterSelectableItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return CategoryViewHolder(binding)
            }
        }
    }
}
