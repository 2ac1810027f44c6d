/*
 * Holds the payment choices for one price: the allowed methods, the installment count, a
 * recurrence flag that is off by default, and a Pix warning flag.
 */
package br.com.velrerix.domain.model.paymentnew

data class PaymentOption(
    private val id: Int,
    private val resourceUri: String,
    val billetChecked: Boolean,
    val boleto: Boolean,
    private val daysToExpire: Int,
    val creditCard: Boolean,
    val pixAvailable: Boolean,
    val installments: Int,
    private val inCash: Boolean,
    val price: Double,
    val isRecurrenceEnabled: Boolean = false,
    val showPixWarning: Boolean,
)
