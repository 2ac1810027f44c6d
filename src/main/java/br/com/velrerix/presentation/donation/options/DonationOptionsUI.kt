/*
 * Holds donation types split into highlighted and other lists, and whether a bank account exists.
 */
package br.com.velrerix.presentation.donation.options

import br.com.velrerix.domain.model.donation.DonationType

data class DonationOptionsUI(
    val others: List<DonationType>,
    val highlighted: List<DonationType>,
    val hasBankAccount: Boolean
)
