/*
 * Holds what a payment may cost and how it may be paid, and exposes it through derived read-only
 * properties. amount and value both return price, and the is- properties rename the raw flags or
 * combine two of them.
 */
package br.com.velrerix.domain.model.paymentnew

/**
 * What can be paid and how: the price, the methods taken and the largest number of card
 * installments.
 */
data class PaymentAmountInfo(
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
) {
    val amount: Double
        get() = price

    val value: Double
        get() = price

    val isBilletEnabled: Boolean
        get() = boleto

    val isCreditCardEnabled: Boolean
        get() = creditCard

    val isPixEnabled: Boolean
        get() = pixAvailable

    /**
     * True only when pix is on and the warning flag is set; for example, pixAvailable true with
     * showPixWarning false gives false.
     */
    val isPixInfoVisible: Boolean
        get() = pixAvailable && showPixWarning

    // Monthly donations are charged to a card only.
    val isRecurrenceAvailable: Boolean
        get() = isRecurrenceEnabled && creditCard
}
