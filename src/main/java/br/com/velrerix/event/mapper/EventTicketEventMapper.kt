/*
 * Converts the event summary inside a ticket response into the domain EventTicketEvent. Its start
 * and end dates are combined into one DateInterval, and its location is passed to an injected
 * location mapper.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.ItemMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.event.ticket.EventTicketEvent
import br.com.velrerix.event.ticket.EventTicketEventLocation
import br.com.velrerix.data.network.model.event.EventTicketEventLocationResponse
import br.com.velrerix.data.network.model.event.EventTicketEventResponse
import br.com.velrerix.domain.model.date.DateInterval

class EventTicketEventMapper(
    private val eventTicketEventLocationResponseToEntityMapper: ItemMapper<EventTicketEventLocationResponse, EventTicketEventLocation>,
) : Mapper<EventTicketEventResponse, EventTicketEvent> {
    override fun map(input: EventTicketEventResponse): EventTicketEvent {
        // The arguments are positional. DateInterval takes startDate first and endDate second, so
        // swapping them would reverse the interval. The location goes through an ItemMapper, so
        // that implementation decides how a missing location is handled.
        return EventTicketEvent(
            input.id,
            input.resourceUri,
            input.name,
            DateInterval(input.startDate, input.endDate),
            eventTicketEventLocationResponseToEntityMapper.map(input.location)
        )
    }
}
