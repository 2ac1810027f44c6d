package br.com.velrerix.domain.model.payment

/**
 * A donation paid by credit card, in the given number of installments; cardId names a card the
 * server already keeps, and saveCard asks it to keep this one.
 */
data class CardPayment(
    override val amount: Double,
    override val token: String?,
    val card: CreditCard2,
    val installments: Int,
    val saveCard: Boolean,
    val cardId: Int?
) : Payment
