/*
 * Shows a list of credit cards under a fixed header row whose card runs the add-card callback when
 * clicked. setItems rebuilds the backing list with a header placeholder at index 0.
 * getItemViewType then maps position 0 to the header layout and every other position to the card
 * layout. onCreateViewHolder and onBindViewHolder pick the matching holder type from that layout
 * id.
 */
package br.com.velrerix.payment.creditcard.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.CreditCardHeaderItemBinding
import br.com.velrerix.databinding.PaymentNewCreditCardItemBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.paymentnew.model.CreditCardModel
import br.com.velrerix.presentation.binding.CreditCardListContract

class CreditCardListAdapter(private val context: Context, private val onAddCreditCardPressed: () -> Unit) :
    RecyclerView.Adapter<CreditCardListAdapter.CreditCardViewHolder>(),
    CreditCardListContract<List<CreditCardModel>> {

    /**
     * Backing list of one header placeholder followed by the cards; it stays empty until setItems
     * runs, so nothing shows before then.
     */
    private var creditCards: MutableList<CreditCardModel> = ArrayList()

    private val headerModel = CreditCardModel(null)

    override fun setItems(data: List<CreditCardModel>) {
        creditCards.clear()
        // First entry is a placeholder for the header row.
        creditCards.add(headerModel)
        // For two cards the list becomes [header, card0, card1], giving an item count of 3 and
        // binding card0 at position 1.
        creditCards.addAll(data)

        // Refreshes every row, since the whole list was replaced.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CreditCardViewHolder, position: Int) {
        // Dispatches on the holder class created for the position's view type, not on the model.
        when (holder) {
            is CreditCardHeaderViewHolder -> {
                holder.bindAddButton(false, onAddCreditCardPressed)
            }

            is CreditCardItemViewHolder -> {
                holder.bind(context, creditCards[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditCardViewHolder {
        // Layout resource ids double as view type ids, matching getItemViewType.
        return if (viewType == R.layout.paymentnew_credit_card_header_item)
            CreditCardHeaderViewHolder.create(parent)
        else CreditCardItemViewHolder.create(parent)
    }

    override fun getItemCount() = creditCards.size

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) R.layout.paymentnew_credit_card_header_item
        else R.layout.paymentnew_credit_card_item
    }

    /**
     * Common base type so one adapter can hold both header and card holders.
     */
    open class CreditCardViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class CreditCardHeaderViewHolder(private val binding: CreditCardHeaderItemBinding) :
        CreditCardViewHolder(binding.root) {

        fun bindAddButton(enabled: Boolean, onAddCreditCardPressed: () -> Unit) {
            binding.card.setOnClickListener {
                onAddCreditCardPressed.invoke()
            }
        }

        companion object HeaderViewHolderFactory {
            fun create(parent: ViewGroup) =
                CreditCardHeaderViewHolder(
                    CreditCardHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
        }
    }

    class CreditCardItemViewHolder(private val binding: PaymentNewCreditCardItemBinding) :
        CreditCardViewHolder(binding.root) {

        fun bind(context: Context, item: CreditCardModel) {
            binding.model = item
        }

        companion object ItemViewHolderFactory {
            fun create(parent: ViewGroup) =
                CreditCardItemViewHolder(
                    PaymentNewCreditCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
        }
    }
}
