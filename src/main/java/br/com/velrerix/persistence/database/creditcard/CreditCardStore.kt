/*
 * Reads, appends and removes a user's saved cards; every change reads the whole list, edits it and
 * writes it back.
 */
package br.com.velrerix.persistence.database.creditcard

import br.com.velrerix.models.CreditCard
import io.paperdb.Paper

/**
 * Saved cards are kept per user in Paper's default book, as one list under "credit_cards_<id>".
 */
private fun key(userId: Long) = "credit_cards_$userId"

private fun readCards(userId: Long): ArrayList<CreditCard> =
    Paper.book().read(key(userId), ArrayList<CreditCard>()) ?: ArrayList()

/**
 * Each card's id is set to its position, which removeCreditCard takes.
 */
fun loadCreditCards(userId: Long): List<CreditCard> =
    readCards(userId).onEachIndexed { index, card -> card.id = index }

fun saveCreditCard(userId: Long, creditCard: CreditCard) {
    val cards = readCards(userId)
    cards.add(creditCard)
    Paper.book().write(key(userId), cards)
}

fun removeCreditCard(userId: Long, index: Int) {
    val cards = readCards(userId)
    // index is the id loadCreditCards gave the card; an index outside the list throws before
    // anything is written.
    cards.removeAt(index)
    Paper.book().write(key(userId), cards)
}
