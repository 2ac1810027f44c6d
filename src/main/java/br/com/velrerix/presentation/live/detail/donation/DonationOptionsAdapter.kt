/*
 * Shows donation payment options as a list of buttons and reports which option was tapped. Callers
 * submit lists to ListAdapter, which diffs them in the background with DonationOptionDiffCallback.
 * onBindViewHolder hands each item and the adapter's single callback to its holder. The holder
 * sets the button text to the option title and wires a listener that passes that same option back.
 */
package br.com.velrerix.presentation.live.detail.donation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.databinding.LiveDetailDonationTypeItemBinding
import br.com.velrerix.presentation.donation.DonationPaymentOptionUI

class DonationOptionsAdapter(
    private val onClickListener: (DonationPaymentOptionUI) -> Unit
) : ListAdapter<DonationPaymentOptionUI, DonationOptionsAdapter.DonationOptionViewHolder>(
    DonationOptionDiffCallback()
) {
    override fun onBindViewHolder(holder: DonationOptionViewHolder, position: Int) {
        val donationPaymentOptionUI = getItem(position)
        holder.bind(donationPaymentOptionUI, onClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DonationOptionViewHolder {
        return DonationOptionViewHolder.create(parent)
    }

    class DonationOptionViewHolder(
        private val binding: LiveDetailDonationTypeItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            donationPaymentOptionUI: DonationPaymentOptionUI,
            onClickListener: (DonationPaymentOptionUI) -> Unit
        ) {
            binding.apply {
                actionButton.text = donationPaymentOptionUI.title
                // A new listener is set on every bind, so a recycled holder reports the option it
                // shows now, not the one it showed before.
                actionButton.setOnClickListener(OptionClickListener(donationPaymentOptionUI, onClickListener))
                // Applies the binding's pending changes now instead of waiting for the next frame.
                this.executePendingBindings()
            }
        }

        class OptionClickListener(
            private val option: DonationPaymentOptionUI,
            private val listener: (DonationPaymentOptionUI) -> Unit
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                listener.invoke(this.option)
            }
        }

        companion object {
            fun create(parent: ViewGroup): DonationOptionViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the row to the list itself.
                val binding = LiveDetailDonationTypeItemBinding.inflate(layoutInflater, parent, false)

                return DonationOptionViewHolder(binding)
            }
        }
    }
}
