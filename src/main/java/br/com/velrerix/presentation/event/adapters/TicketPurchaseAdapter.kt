/*
 * Lists ticket item summaries, one data-bound row each. setItems, from CreditCardListContract,
 * stores a copy of the given list and redraws every row.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.EventTicketPurchaseTicketPaymentItemBinding
import br.com.velrerix.presentation.binding.CreditCardListContract
import br.com.velrerix.presentation.event.model.TicketItemSummary

class TicketPurchaseAdapter : RecyclerView.Adapter<TicketPurchaseAdapter.TicketPurchaseViewHolder>(), CreditCardListContract<List<TicketItemSummary>> {

    private var items: List<TicketItemSummary> = emptyList()

    override fun onBindViewHolder(holder: TicketPurchaseViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketPurchaseViewHolder {
        return TicketPurchaseViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun setItems(data: List<TicketItemSummary>) {
        // Copying keeps later edits to the caller's list out of the adapter. An empty list shows
        // no rows.
        items = data.toList()
        notifyDataSetChanged()
    }

    class TicketPurchaseViewHolder(private val binding: EventTicketPurchaseTicketPaymentItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): TicketPurchaseViewHolder {
                return TicketPurchaseViewHolder(
                    EventTicketPurchaseTicketPaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }

        fun bind(item: TicketItemSummary) {
            // Only the model is set and no listeners are attached, so the rows are display-only.
            binding.setModel(item)
        }
    }
}
