/*
 * Converts a network attraction response into the domain EventAttraction by copying its eight
 * fields unchanged, with no defaults applied.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.event.ticket.EventAttraction
import br.com.velrerix.data.network.model.event.EventAttractionResponse

class EventAttractionMapper : Mapper<EventAttractionResponse, EventAttraction> {
    override fun map(input: EventAttractionResponse): EventAttraction {
        // The arguments are positional, so their order must match the EventAttraction constructor;
        // if either side is reordered, values of matching types could swap without a compile
        // error.
        return EventAttraction(
            input.id,
            input.resourceUri,
            input.name,
            input.title,
            input.description,
            input.photo,
            input.url,
            input.eventUri
        )
    }
}
