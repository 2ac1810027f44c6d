/*
 * Puts the credit card add, remove and list use cases behind one object. Each method forwards its
 * arguments unchanged to one use case and returns the card list that use case produces.
 */
package br.com.velrerix.payment

import br.com.velrerix.domain.model.payment.CreditCard2
import br.com.velrerix.app.usecase.payment.creditcard.AddCreditCardUseCase
import br.com.velrerix.app.usecase.payment.creditcard.CreditCardListUseCase
import br.com.velrerix.app.usecase.payment.creditcard.RemoveCreditCardUseCase

class CreditCardInteractor(
    private val creditCardListUseCase: CreditCardListUseCase,
    private val addCreditCardUseCase: AddCreditCardUseCase,
    private val removeCreditCardUseCase: RemoveCreditCardUseCase
) {

    suspend fun addCreditCard(
        paymentValue: Long,
        creditCard: CreditCard2
    ): List<CreditCard2> = addCreditCardUseCase.invoke(paymentValue, creditCard)

    /**
     * Removal is keyed by person id and card id, while adding and listing take a payment value.
     */
    suspend fun removeCreditCard(
        personId: Long,
        creditCardId: Int
    ): List<CreditCard2> = removeCreditCardUseCase.invoke(personId, creditCardId)

    suspend fun listCreditCards(paymentValue: Long): List<CreditCard2> {
        return creditCardListUseCase.invoke(paymentValue)
    }
}
