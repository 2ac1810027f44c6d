/*
 * Shows a list whose first row is an add-new-card header and whose other rows are saved credit
 * cards, one of them marked as selected. submitList rebuilds the backing list with a placeholder
 * at index 0, so adapter positions index the list directly. getItemViewType returns a layout id
 * that onCreateViewHolder uses to choose the holder. selectedPosition is shared by the row click
 * callbacks and getSelectedCard. showHeaderError flags the header until the next submitList.
 */
package br.com.velrerix.presentation.donation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.velrerix.common.ui.extensions.hide
import br.com.velrerix.common.ui.extensions.show
import br.com.velrerix.databinding.DonationCreditCardHeaderItemBinding
import br.com.velrerix.databinding.DonationCreditCardItemBinding
import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.presentation.payment.lastDigits
import br.com.velrerix.presentation.payment.CreditCardUI
import br.com.velrerix.presentation.payment.FlagUI
import br.com.velrerix.presentation.utils.dimen
import br.com.velrerix.presentation.utils.getDrawableCompat

class DonationCreditCardsAdapter(
    private val onNewCardListener: () -> Unit,
    private val onRemoveCardListener: (card: CreditCardUI) -> Unit
) : RecyclerView.Adapter<DonationCreditCardsAdapter.CardViewHolder>() {

    // Position 0 holds the header item, so the first card sits at position 1
    private var selectedPosition = 1

    /**
     * Placeholder that fills index 0 for the header row; it is never bound as a card because
     * position 0 always gets a HeaderViewHolder.
     */
    private val newCardItem = CreditCardUI(-1, "", "", "", "", FlagUI.UNKNOWN)

    private val cards = mutableListOf<CreditCardUI>()

    /**
     * Error state of the header, cleared by every submitList.
     */
    private var headerShown = false

    /**
     * With only the placeholder, the size is 1 and this returns null; with two saved cards, the
     * size is 3 and any position from 1 to 2 returns a real card.
     */
    fun getSelectedCard(): CreditCardUI? = if (cards.size > 1) cards[selectedPosition] else null

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.bind(headerShown, onNewCardListener)
        } else if (holder is CreditCardViewHolder) {
            val isSelected = position == selectedPosition

            // No offset is needed here because the placeholder keeps list indices equal to adapter
            // positions.
            val item = cards[position]

            holder.bind(item, isSelected, {
                // Selection goes back to the first card before the caller is told which card to
                // remove.
                selectedPosition = 1
                onRemoveCardListener(it)
            }) {
                // position is captured when the row is bound, and tapping the already selected row
                // does nothing.
                if (selectedPosition != position) {
                    val temp = selectedPosition
                    selectedPosition = position

                    // Rebinding both the old row and the new row moves the checked radio button
                    // from one to the other without redrawing the whole list.
                    notifyItemChanged(temp)
                    notifyItemChanged(selectedPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        // The view type is the layout resource id returned by getItemViewType.
        return if (viewType == R.layout.donation_credit_card_header_item) {
            HeaderViewHolder.create(parent)
        } else {
            CreditCardViewHolder.create(parent)
        }
    }

    fun showHeaderError() {
        // The guard skips a redundant rebind when the error is already visible.
        if (!headerShown) {
            headerShown = true

            notifyItemChanged(0)
        }
    }

    fun submitList(list: List<CreditCardUI>?) {
        headerShown = false

        cards.clear()
        cards.add(newCardItem)
        cards.addAll(list ?: emptyList())

        // A full refresh is used because both the size and the contents may have changed.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) R.layout.donation_credit_card_header_item else R.layout.donation_credit_card_item
    }

    override fun getItemCount(): Int = cards.size

    open class CardViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class CreditCardViewHolder(private val binding: DonationCreditCardItemBinding) : CardViewHolder(binding.root) {

        fun bind(
            creditCardUI: CreditCardUI,
            isSelected: Boolean,
            onRemoveCardListener: (card: CreditCardUI) -> Unit,
            onSelectCardListener: () -> Unit
        ) {
            val context = binding.root.context

            binding.cardView.setOnClickListener {
                onSelectCardListener()
            }

            // The radio button only mirrors the selection; taps on the card, not the button,
            // change it.
            binding.rdbSelect.isChecked = isSelected

            binding.titleText.setText(creditCardUI.flag.labelResId)
            binding.primaryIcon.setImageDrawable(context.getDrawableCompat(creditCardUI.flag.imageResId))
            binding.txtCardNumber.text = context.getString(
                R.string.payment_credit_card_last_digits,
                creditCardUI.lastDigits
            )

            // The remove callback receives the bound card itself rather than its position.
            binding.secondaryIcon.setOnClickListener {
                onRemoveCardListener(creditCardUI)
            }

            // Applies the binding changes now instead of on the next frame, so recycled rows show
            // no stale state.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): CreditCardViewHolder {
                val binding = DonationCreditCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return CreditCardViewHolder(binding)
            }
        }
    }

    class HeaderViewHolder(private val binding: DonationCreditCardHeaderItemBinding) : CardViewHolder(binding.root) {

        fun bind(showError: Boolean, onNewCardListener: () -> Unit) {
            // The error state outlines the header and shows its message, and the normal state
            // removes both.
            if (showError) {
                binding.cardContainer.strokeWidth = binding.root.context.dimen(1.5f)

                binding.txtError.show()
            } else {
                binding.cardContainer.strokeWidth = 0

                binding.txtError.hide()
            }

            binding.cardContainer.setOnClickListener {
                onNewCardListener()
            }

            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): HeaderViewHolder {
                val binding = DonationCreditCardHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return HeaderViewHolder(binding)
            }
        }
    }
}
