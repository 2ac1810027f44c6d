/*
 * Picks a buyer's location name: non-blank info first, then the option's name, then an empty
 * string.
 */
package br.com.velrerix.presentation.event.model

import br.com.velrerix.event.ticket.EventTicketBuyerInfo

class EventLocationLabel(private val entity: EventTicketBuyerInfo) {
    fun getLocationName() =
        if (!entity.info.isNullOrBlank()) {
            entity.info
        } else if (entity.option != null) {
            entity.option!!.name
        } else {
            ""
        }
}
