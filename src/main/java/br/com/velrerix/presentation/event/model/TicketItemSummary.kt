/*
 * Text for one summary line of a ticket type: the price as text (empty when null), the index as
 * "x<index>" (index 2 gives "x2"), and the name.
 */
package br.com.velrerix.presentation.event.model

import br.com.velrerix.event.ticket.EventTicketType

class TicketItemSummary(private val entity: EventTicketType, private val index: Int) {
    fun getCurrency(): String {
        return entity.price?.toString() ?: ""
    }

    fun getQuantityLabel(): String {
        return "x$index"
    }

    fun getDescription(): String {
        return entity.name
    }
}
