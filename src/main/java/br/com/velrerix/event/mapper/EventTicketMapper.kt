/*
 * Builds the domain EventTicket from a network ticket response. Identifiers, codes and status are
 * copied, and the raw price is turned into a Money in Brazilian reais. The owner, ticket type,
 * event and transaction are each handed to their own injected mapper. The class keeps no state
 * beyond those four mappers, so one instance can map any number of tickets.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.ItemMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.event.ticket.EventTicket
import br.com.velrerix.event.ticket.EventTicketEvent
import br.com.velrerix.event.ticket.EventTicketTransaction
import br.com.velrerix.event.ticket.EventTicketType
import br.com.velrerix.event.ticket.EventTicketUser
import br.com.velrerix.data.network.model.event.EventTicketEventResponse
import br.com.velrerix.data.network.model.event.EventTicketResponse
import br.com.velrerix.data.network.model.event.EventTicketTransactionResponse
import br.com.velrerix.data.network.model.event.EventTicketTypeResponse
import br.com.velrerix.data.network.model.event.EventTicketUserResponse
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money

/**
 * Each nested object has its own ItemMapper, so the owner, ticket type, event and transaction
 * mappings can be replaced one at a time without changing this class.
 */
class EventTicketMapper(
    private val eventTicketUserResponseToEntityMapper: ItemMapper<EventTicketUserResponse, EventTicketUser>,
    private val eventTicketTypeResponseToEntityMapper: ItemMapper<EventTicketTypeResponse, EventTicketType>,
    private val eventTicketEventResponseToEntityMapper: ItemMapper<EventTicketEventResponse, EventTicketEvent>,
    private val eventTicketTransactionResponseToEntityMapper: ItemMapper<EventTicketTransactionResponse, EventTicketTransaction>,
) : Mapper<EventTicketResponse, EventTicket> {
    override fun map(input: EventTicketResponse): EventTicket {
        // Named arguments make the order irrelevant; the nested mappers run in argument order,
        // owner first and transaction last. price stays null when the response has none. Otherwise
        // the currency is always Currency.BRL, whatever the response holds, so a price of 50
        // becomes Money(50, BRL). How null nested objects are handled depends on the injected
        // mappers.
        return EventTicket(
            id = input.id,
            code = input.code,
            shortCode = input.shortCode,
            price = input.price?.let { Money(it, Currency.BRL) },
            status = input.status,
            method = input.method,
            fullName = input.fullName,
            owner = eventTicketUserResponseToEntityMapper.map(input.owner),
            ticketType = eventTicketTypeResponseToEntityMapper.map(input.ticketType),
            event = eventTicketEventResponseToEntityMapper.map(input.ticketEvent),
            transaction = eventTicketTransactionResponseToEntityMapper.map(input.transaction),
        )
    }
}
