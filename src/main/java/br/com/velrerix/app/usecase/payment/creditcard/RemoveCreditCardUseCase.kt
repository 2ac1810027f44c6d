/*
 * Passes the user id and a list position, not a card id, to the repository and returns the list it
 * answers unchanged.
 */
package br.com.velrerix.app.usecase.payment.creditcard

import br.com.velrerix.domain.model.payment.CreditCard2
import br.com.velrerix.domain.repository.CreditCardRepository

/**
 * Removes the card at the given position of the user's list and answers the list left.
 */
class RemoveCreditCardUseCase(private val repository: CreditCardRepository) {
    suspend operator fun invoke(userId: Long, index: Int): List<CreditCard2> {
        return repository.deleteCreditCard(userId, index)
    }
}
