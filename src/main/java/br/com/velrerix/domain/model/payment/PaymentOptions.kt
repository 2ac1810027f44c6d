package br.com.velrerix.domain.model.payment

import java.io.Serializable

/**
 * The payment methods a donation type takes, and its largest number of card installments.
 */
data class PaymentOptions(
    val billet: Boolean,
    val creditCard: Boolean,
    val installments: Int,
    val pixAvailable: Boolean,
    val showPixWarning: Boolean
) : Serializable
