package br.com.velrerix.presentation.payment

/**
 * Payment options ui.
 *
 * @param billetEnabled If billet is available.
 * @param creditCardEnabled If credit card is available.
 * @param pixAvailable If pix is available.
 * @param installments Installments available.
 * @param isRecurrenceEnabled If recurrence is available.
 * @param showPixWarning If pix warning should be shown.
 */
data class PaymentOptionsUI(
    val billet: Boolean,
    val creditCard: Boolean,
    val pixAvailable: Boolean,
    val installments: Int,
    val isRecurrenceEnabled: Boolean = false,
    val showPixWarning: Boolean
)
