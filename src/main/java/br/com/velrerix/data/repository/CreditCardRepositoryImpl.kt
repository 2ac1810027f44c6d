/*
 * Saves, lists and removes a user's credit cards through the database functions. The two injected
 * mappers convert between the domain CreditCard2 and the persisted CreditCard. Each change is
 * followed by a fresh load, so callers always get the list as stored afterwards.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.mapper.ListToListMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.domain.model.payment.CreditCard2
import br.com.velrerix.domain.repository.CreditCardRepository
import br.com.velrerix.models.CreditCard
import br.com.velrerix.persistence.database.creditcard.loadCreditCards
import br.com.velrerix.persistence.database.creditcard.removeCreditCard
import br.com.velrerix.persistence.database.creditcard.saveCreditCard

class CreditCardRepositoryImpl(
    private val creditCardMapper: Mapper<CreditCard2, CreditCard>,
    private val creditCardDBMapper: ListToListMapper<CreditCard, CreditCard2>,
) : CreditCardRepository {
    override suspend fun addCreditCard(userId: Long, creditCard: CreditCard2): List<CreditCard2> {
        saveCreditCard(userId, creditCardMapper.map(creditCard))

        return getCreditCards(userId)
    }

    override suspend fun getCreditCards(userId: Long): List<CreditCard2> {
        return creditCardDBMapper.map(loadCreditCards(userId))
    }

    /**
     * The index is handed unchanged to removeCreditCard, and the result is whatever
     * loadCreditCards returns after that call.
     */
    override suspend fun deleteCreditCard(userId: Long, index: Int): List<CreditCard2> {
        removeCreditCard(userId, index)

        return getCreditCards(userId)
    }
}
