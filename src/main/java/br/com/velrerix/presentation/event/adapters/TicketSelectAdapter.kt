/*
 * Lets the user choose how many tickets of each type to take. setItems copies the list of ticket
 * types and redraws all rows. Each row binds a type, seeds an amount picker with its current and
 * maximum amount, and colors its views using getters on the model. When the picker changes, the
 * holder writes the new amount into the model through setQuantity and then calls the constructor's
 * callback. That callback takes no arguments, so whoever listens must read the amounts back from
 * the same model objects, which hold all counts, since the adapter keeps none of its own.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.binding.CreditCardListContract
import br.com.velrerix.databinding.EventTicketTypeItemBinding
import br.com.velrerix.presentation.base.components.PickAmountView
import br.com.velrerix.presentation.event.model.EventTicketQuantityModel

class TicketSelectAdapter(private val notifyTicketListObserver: () -> Unit) : RecyclerView.Adapter<TicketSelectAdapter.EventTicketTypeViewHolder>(),
    CreditCardListContract<List<EventTicketQuantityModel>> {

    /**
     * The list is a copy, but its elements are the caller's model objects, so quantities set
     * through setQuantity are visible to anyone holding those models.
     */
    private var ticketTypes: MutableList<EventTicketQuantityModel> = mutableListOf()

    override fun setItems(data: List<EventTicketQuantityModel>) {
        ticketTypes = data.toMutableList()
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: EventTicketTypeViewHolder, position: Int) {
        holder.bind(ticketTypes[position], notifyTicketListObserver)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventTicketTypeViewHolder {
        return EventTicketTypeViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return ticketTypes.size
    }

    class EventTicketTypeViewHolder(private val binding: EventTicketTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: EventTicketQuantityModel,
            notifyTicketListObserver: () -> Unit
        ) {
            binding.ticketType = item
            // A missing added quantity starts the picker at 0.
            binding.amountPicker.setAmount(item.addedQuantity.value ?: 0)
            // When quantity is null, the picker receives -1 as its maximum.
            binding.amountPicker.setMaxAmount(item.quantity ?: -1)
            // A new listener replaces the old one on every bind, so a recycled row only updates
            // the item it is currently showing.
            binding.amountPicker.setOnAmountChange(object : PickAmountView.OnAmountChangeListener {
                override fun onAmountChange(amount: Int) {
                    // The model is updated before the callback runs, so the listener already sees
                    // the new amount, for example 2 after a change from 1 to 2.
                    item.setQuantity(amount)
                    notifyTicketListObserver()
                }

            })

            // The model chooses colors from the row's context; limit and price share the text
            // color, while name and description share the on-surface color.
            binding.root.context.let {
                binding.ticketView.setBackgroundColor(
                    item.getBackgroundColor(it)
                )
                binding.limitText.setTextColor(
                    item.getTextColor(it)
                )
                binding.priceText.setTextColor(
                    item.getTextColor(it)
                )
                binding.nameText.setTextColor(
                    item.getOnSurfaceColor(it)
                )
                binding.descriptionText.setTextColor(
                    item.getOnSurfaceColor(it)
                )
            }

        }

        companion object {
            fun create(parent: ViewGroup): EventTicketTypeViewHolder {

                return EventTicketTypeViewHolder(
                    EventTicketTypeItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false
                    )
                )
            }
        }
    }
}
