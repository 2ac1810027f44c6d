/*
 * Pairs a donation payment choice's id and title with its payment options and a resource URI.
 */
package br.com.velrerix.presentation.donation

import br.com.velrerix.presentation.payment.PaymentOptionsUI

data class DonationPaymentOptionUI(val id: Long, val title: String, val paymentOptions: PaymentOptionsUI, val resourceUri: String)
