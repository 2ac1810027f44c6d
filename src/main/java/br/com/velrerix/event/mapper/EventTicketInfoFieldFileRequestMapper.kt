/*
 * Maps in the outgoing direction: it turns a domain file submission into the network
 * EventTicketInfoFieldFileRequest model, copying four fields unchanged.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.event.ticket.EventTicketInfoFieldFileSubmit
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileRequest

class EventTicketInfoFieldFileRequestMapper : Mapper<EventTicketInfoFieldFileSubmit, EventTicketInfoFieldFileRequest> {
    override fun map(input: EventTicketInfoFieldFileSubmit): EventTicketInfoFieldFileRequest {
        // The order is name, contentType, file, eventResourceUri. Because the arguments are
        // positional, this order must match the request constructor.
        return EventTicketInfoFieldFileRequest(
            input.name,
            input.contentType,
            input.file,
            input.eventResourceUri
        )
    }
}
