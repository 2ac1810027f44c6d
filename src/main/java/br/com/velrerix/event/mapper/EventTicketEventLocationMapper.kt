/*
 * Converts a network location response into the domain EventTicketEventLocation by copying each of
 * the eight address parts unchanged, with no defaults applied.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.event.ticket.EventTicketEventLocation
import br.com.velrerix.data.network.model.event.EventTicketEventLocationResponse

class EventTicketEventLocationMapper: Mapper<EventTicketEventLocationResponse, EventTicketEventLocation> {
    override fun map(input: EventTicketEventLocationResponse): EventTicketEventLocation {
        // Named arguments bind each address part explicitly, so the constructor's parameter order
        // can change without breaking this mapping, and zipCode, state and country cannot be
        // swapped by position.
        return EventTicketEventLocation(
            address = input.address,
            addressComplement = input.addressComplement,
            addressNumber = input.addressNumber,
            city = input.city,
            country =input.country,
            neighborhood = input.neighborhood,
            state = input.state,
            zipCode = input.zipCode
        )
    }
}
