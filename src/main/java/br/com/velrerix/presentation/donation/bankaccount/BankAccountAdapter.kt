/*
 * Feeds a RecyclerView with one row per drawable. Each row inflates an item binding and shows its
 * drawable in the bank logo image view, and the items are held in an internal list that setItems
 * only appends to.
 */
package br.com.velrerix.presentation.donation.bankaccount

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.ItemBankAccountBinding

class BankAccountAdapter : RecyclerView.Adapter<BankAccountAdapter.BankAccountViewHolder>() {
    private val items = arrayListOf<Drawable>()

    /**
     * Adds to the current items instead of replacing them, then redraws every row because no
     * per-item change ranges are computed.
     */
    fun setItems(list: List<Drawable>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankAccountViewHolder {
        val binding =
            ItemBankAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return BankAccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BankAccountViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class BankAccountViewHolder(private val binding: ItemBankAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(image: Drawable) {
            binding.bankLogo.setImageDrawable(image)
        }
    }
}
