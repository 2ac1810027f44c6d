package br.com.velrerix.domain.model.donation

import br.com.velrerix.domain.model.payment.BilletPayment
import br.com.velrerix.domain.model.payment.PixPaymentInfo

/**
 * The answer to a donation: the billet or the pix to pay, when the method was one of those.
 */
data class DonationPayments(
    val id: Long,
    val billetPayment: BilletPayment?,
    val pixPayment: PixPaymentInfo?
)
