/*
 * Ticket record where every field except id is nullable, so callers must null-check price, owner,
 * event and the rest.
 */
package br.com.velrerix.event.ticket

import br.com.velrerix.domain.model.currency.Money

data class EventTicket(
    val id: Int,
    val code: String?,
    val shortCode: String?,
    val price: Money?,
    val status: String?,
    val method: String?,
    val fullName: String?,
    val owner: EventTicketUser?,
    val ticketType: EventTicketType?,
    val event: EventTicketEvent?,
    val transaction: EventTicketTransaction?
)
