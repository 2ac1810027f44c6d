/*
 * Pairs a free-form type string with its payment; no validation applies here.
 */
package br.com.velrerix.domain.model.donation

import br.com.velrerix.domain.model.payment.Payment

data class DonationPayment(
    val type: String,
    val payment: Payment
)
