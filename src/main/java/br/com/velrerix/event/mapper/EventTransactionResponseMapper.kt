/*
 * Converts a full transaction response into the transaction output model, including the event and
 * its tickets. Payment method and status are combined into a single Payment value. The nested
 * event and the ticket list are converted by the two injected mappers. The scalar digit and Pix
 * fields are copied as they are.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.ItemMapper
import br.com.velrerix.mapper.ListToListMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTicketEventResponse
import br.com.velrerix.data.network.model.event.EventTicketResponse
import br.com.velrerix.data.network.model.event.EventTransactionResponse
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.Payment
import br.com.velrerix.event.ticket.EventTicket
import br.com.velrerix.event.ticket.EventTicketEvent
import br.com.velrerix.event.ticket.EventTransactionOutput

class EventTransactionResponseMapper(
    private val eventTicketResponseToEntityMapper: ListToListMapper<EventTicketResponse, EventTicket>,
    private val eventTicketEventResponseToEntityMapper: ItemMapper<EventTicketEventResponse, EventTicketEvent>
) : Mapper<EventTransactionResponse, EventTransactionOutput> {
    override fun map(input: EventTransactionResponse): EventTransactionOutput = input.run {
        EventTransactionOutput(
            id = id,
            payment = Payment(method, status),
            digits = digits,
            digitsRaw = digitsRaw,
            price = if (price != null) Money(price, Currency.BRL) else null,
            pixQrCode = pixQrCode,
            pixKey = pixKey,
            event = eventTicketEventResponseToEntityMapper.map(event),
            tickets = eventTicketResponseToEntityMapper.map(tickets)
        )
    }
}
