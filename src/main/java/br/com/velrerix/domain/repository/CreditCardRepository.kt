/*
 * Per-user store of the cards kept on the device; every method suspends and returns the updated
 * list.
 */
package br.com.velrerix.domain.repository

import br.com.velrerix.domain.model.payment.CreditCard2

/**
 * The credit cards a user keeps on the device; each call answers the whole list as it is after
 * the call.
 */
interface CreditCardRepository {
    suspend fun addCreditCard(userId: Long, creditCard: CreditCard2): List<CreditCard2>

    suspend fun getCreditCards(userId: Long): List<CreditCard2>

    /**
     * index is the card's position in the list, the same value CreditCard2.id holds.
     */
    suspend fun deleteCreditCard(userId: Long, index: Int): List<CreditCard2>
}
