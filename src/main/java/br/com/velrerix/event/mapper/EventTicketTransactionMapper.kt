/*
 * Converts a network ticket transaction response into the domain ticket transaction without
 * changing any value.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTicketTransactionResponse
import br.com.velrerix.event.ticket.EventTicketTransaction

class EventTicketTransactionMapper : Mapper<EventTicketTransactionResponse, EventTicketTransaction> {
    override fun map(input: EventTicketTransactionResponse): EventTicketTransaction = input.run {
        // Arguments are positional, so their order must match the order of the
        // EventTicketTransaction constructor parameters.
        EventTicketTransaction(id, method, status, digits)
    }
}
