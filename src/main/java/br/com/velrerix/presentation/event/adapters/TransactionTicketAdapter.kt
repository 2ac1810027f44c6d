/*
 * Shows one row per ticket of a transaction, each bound to the same shared transaction model and
 * showing an image of its ticket code. The model and ticket list are fixed at construction, so the
 * row count never changes. Each bind writes the row's position into selectedTicketIndex, binds and
 * flushes at once, then draws the code with QRGen or clears the image.
 */
package br.com.velrerix.presentation.event.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.EventTicketDetailTransactionItemBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.event.model.EventTicketModel
import br.com.velrerix.presentation.event.model.EventTransactionListModel
import net.glxn.qrgen.android.QRCode

class TransactionTicketAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val eventTransaction: EventTransactionListModel,
    private val tickets: List<EventTicketModel>
) : RecyclerView.Adapter<TransactionTicketAdapter.TransactionViewHolder>() {

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // The position is passed along so the shared model can be pointed at this row before it
        // binds.
        holder?.bind(context, lifecycleOwner, eventTransaction, tickets[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        return TransactionViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return tickets.size
    }

    class TransactionViewHolder(private val binding: EventTicketDetailTransactionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These helpers resolve colors through ContextCompat, and bind calls each of them once per
         * row.
         */
        private fun Context.getSolidBlackColor(): Int {
            return ContextCompat.getColor(this, R.color.solid_black)
        }

        private fun Context.getWhiteColor(): Int {
            return ContextCompat.getColor(this, R.color.white)
        }

        fun bind(
            context: Context,
            lifecycleOwner: LifecycleOwner,
            eventTransaction: EventTransactionListModel,
            item: EventTicketModel,
            position: Int
        ) {
            binding.run {
                // The shared model is told the row position, and the row is bound at once, while
                // the model still holds that position.
                eventTransaction.selectedTicketIndex = position
                setModel(eventTransaction)
                setLifecycleOwner(lifecycleOwner)
                // This forces the binding now, before another row's bind overwrites
                // selectedTicketIndex. A binding deferred to the next frame could read a later
                // row's index.
                executePendingBindings()

                val white = context.getWhiteColor()
                val solidBlack = context.getSolidBlackColor()

                item.let {
                    // Rows without a ticketCode show no image, whatever the recycled view showed
                    // before.
                    if (it.code() != null) {
                        // Renders the ticket code as a 512x512 black-on-white image
                        QRCode.from(it.code()).apply {
                            withSize(512, 512)
                            withColor(solidBlack, white)
                            // The bitmap is generated synchronously on every bind, so scrolling
                            // back to a row rebuilds it.
                            val bitmap = bitmap()
                            this@run.ticketCodeImageView.setImageBitmap(bitmap)
                        }
                    } else {
                        this@run.ticketCodeImageView.setImageDrawable(null)
                    }
                }
            }
        }

        companion object {
            /**
             * The row is inflated without attaching it to the parent, because RecyclerView adds
             * the view itself.
             */
            fun create(parent: ViewGroup): TransactionViewHolder {
                return TransactionViewHolder(
                    EventTicketDetailTransactionItemBinding.inflate(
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
