// Stands in for the card gateway plugin (Iugu) the app kept saved cards with; no gateway is reached
// here. The cards live in the app's own store on the device (persistence.database.creditcard), so
// this only tells whether a person has any saved card.
package br.com.velrerix.payment.creditcard.plugin

import br.com.velrerix.persistence.database.creditcard.loadCreditCards

/**
 * JvmStatic lets Java call hasCreditCard as a static method. Each call loads the person's saved
 * list from the device store with no caching, so a card saved a moment before already counts.
 */
object IuguPluginDelegate {
    /**
     * Without a person there is no saved card.
     */
    @JvmStatic
    fun hasCreditCard(personId: Long?): Boolean = personId != null && loadCreditCards(personId).isNotEmpty()
}
