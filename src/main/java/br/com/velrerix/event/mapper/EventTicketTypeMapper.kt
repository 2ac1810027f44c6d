/*
 * Builds a domain ticket type from its network response, filling in defaults and combining fields
 * where the response leaves them partial.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTicketTypeResponse
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.date.DateInterval
import br.com.velrerix.event.ticket.EventTicketType

class EventTicketTypeMapper : Mapper<EventTicketTypeResponse, EventTicketType> {
    override fun map(input: EventTicketTypeResponse): EventTicketType = input.run {
        EventTicketType(
            id = id,
            available = available,
            name = name,
            price = price?.let { Money(it, Currency.BRL) },
            quantity = quantity,
            resourceUri = resourceUri.orEmpty(),
            totalSold = totalSold,
            dateInterval = if (startDate != null && endDate != null) DateInterval(startDate, endDate) else null
        )
    }
}
