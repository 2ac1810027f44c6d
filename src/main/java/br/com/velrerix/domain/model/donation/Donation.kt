/*
 * Pairs a donation id with optional billet and Pix payment details, each nullable.
 */
package br.com.velrerix.domain.model.donation

import br.com.velrerix.domain.model.payment.BilletPayment
import br.com.velrerix.domain.model.payment.PixPaymentInfo

data class Donation(
    val id: Long,
    val billet: BilletPayment?,
    val pix: PixPaymentInfo?
)
