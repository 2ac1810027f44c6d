package br.com.velrerix.presentation.payment

/**
 * Credit card ui.
 *
 * @param id Credit card id.
 * @param name Credit card holder name.
 * @param number Credit card number.
 * @param expiration Credit card expiration date.
 * @param cvv Credit card cvv.
 * @param flag Credit card flag.
 */
data class CreditCardUI(
    val id: Int?,
    val name: String,
    val number: String,
    val expiration: String,
    val cvv: String,
    val flag: FlagUI
)
