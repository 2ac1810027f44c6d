/*
 * Shows generic filter models as rows, and each row toggles on its own tap, with no limit on how
 * many are selected. setItems replaces the list and redraws every row. Each bind gives the row's
 * binding the shared lifecycle owner so that LiveData in the layout is observed.
 */
package br.com.velrerix.presentation.preach.pages.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.PreachSeriesFilterSelectableItemBinding

class SelectableItemAdapter(
    private val lifecycleOwner: LifecycleOwner
) :
    RecyclerView.Adapter<SelectableItemAdapter.ItemViewHolder>() {
    private var items = listOf<PreachSeriesFilterModel>()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) =
        holder.bind(lifecycleOwner, items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder.create(parent)

    override fun getItemCount() = items.size

    fun setItems(data: List<PreachSeriesFilterModel>) {
        items = data
        notifyDataSetChanged()
    }

    class ItemViewHolder(
        private val binding: PreachSeriesFilterSelectableItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(lifecycleOwner: LifecycleOwner, item: PreachSeriesFilterModel) {
            binding.setFilterItem(item)
            binding.lifecycleOwner = lifecycleOwner
            // Reassigned on every bind so a recycled row toggles the item it currently shows.
            binding.root.setOnClickListener {
                item.toggle()
            }
        }

        companion object ItemViewHolderFactory {
            fun create(parent: ViewGroup): ItemViewHolder {
                // attachToRoot is false since RecyclerView attaches the row itself.
                val binding = PreachSeriesFilterSelectableItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ItemViewHolder(binding)
            }
        }
    }
}
