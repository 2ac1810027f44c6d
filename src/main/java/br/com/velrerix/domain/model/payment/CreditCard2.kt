/*
 * Carries one card's data for payment or storage; document defaults to null when a caller leaves
 * it out.
 */
package br.com.velrerix.domain.model.payment

/**
 * A saved or newly typed card. id is the card's position in the saved list, or null for a new
 * card; document is the holder's tax id, when one was given.
 */
data class CreditCard2(
    val id: Int?,
    val name: String,
    val number: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val cvv: String,
    val flag: Flag,
    val document: String? = null
) {
    /**
     * Alias of name, so both always hold the same text.
     */
    val holderName: String
        get() = name
}
