/*
 * Passes the user id and the card to the repository and returns its list unchanged, so a screen
 * can show the result without a second read.
 */
package br.com.velrerix.app.usecase.payment.creditcard

import br.com.velrerix.domain.model.payment.CreditCard2
import br.com.velrerix.domain.repository.CreditCardRepository

/**
 * Keeps a card for the user and answers the user's whole card list.
 */
class AddCreditCardUseCase(private val repository: CreditCardRepository) {
    suspend operator fun invoke(userId: Long, creditCard: CreditCard2): List<CreditCard2> {
        return repository.addCreditCard(userId, creditCard)
    }
}
