/*
 * Lets DiffUtil match donation payment options between list submissions by their id.
 */
package br.com.velrerix.presentation.live.detail.donation

import androidx.recyclerview.widget.DiffUtil
import br.com.velrerix.presentation.donation.DonationPaymentOptionUI

internal class DonationOptionDiffCallback : DiffUtil.ItemCallback<DonationPaymentOptionUI>() {
    override fun areItemsTheSame(oldItem: DonationPaymentOptionUI, newItem: DonationPaymentOptionUI): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DonationPaymentOptionUI, newItem: DonationPaymentOptionUI): Boolean {
        // Relies on equals, so an option whose title changed but whose id stayed the same is
        // rebound in place rather than removed and inserted.
        return oldItem == newItem
    }
}
