/*
 * Converts a network ticket user response into the domain ticket user, copying id and name
 * directly.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTicketUserResponse
import br.com.velrerix.event.ticket.EventTicketUser

class EventTicketUserMapper : Mapper<EventTicketUserResponse, EventTicketUser> {
    override fun map(input: EventTicketUserResponse): EventTicketUser = input.run {
        // A null resourceUri becomes an empty string.
        EventTicketUser(id = id, name = name, resourceUri = resourceUri.orEmpty())
    }
}
