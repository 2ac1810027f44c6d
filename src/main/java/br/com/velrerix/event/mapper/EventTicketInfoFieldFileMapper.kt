/*
 * Converts a network file response for a ticket info field into the domain
 * EventTicketInfoFieldFile, copying resourceUri, file, image and token unchanged.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.event.ticket.EventTicketInfoFieldFile
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldFileResponse

class EventTicketInfoFieldFileMapper : Mapper<EventTicketInfoFieldFileResponse, EventTicketInfoFieldFile> {
    override fun map(input: EventTicketInfoFieldFileResponse): EventTicketInfoFieldFile {
        // The positional order resourceUri, file, image, token must match the
        // EventTicketInfoFieldFile constructor.
        return EventTicketInfoFieldFile(
            input.resourceUri, input.file, input.image, input.token
        )
    }
}
