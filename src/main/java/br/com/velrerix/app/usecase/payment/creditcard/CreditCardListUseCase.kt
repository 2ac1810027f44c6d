/*
 * Reads the user's cards through the repository in one suspending call and returns the list it
 * answers unchanged.
 */
package br.com.velrerix.app.usecase.payment.creditcard

import br.com.velrerix.domain.model.payment.CreditCard2
import br.com.velrerix.domain.repository.CreditCardRepository

/**
 * The cards the user keeps on the device.
 */
class CreditCardListUseCase(private val repository: CreditCardRepository) {
    suspend operator fun invoke(userId: Long): List<CreditCard2> {
        return repository.getCreditCards(userId)
    }
}
