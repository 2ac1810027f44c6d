/*
 * Converts a network category response into the domain EventCategory, replacing missing optional
 * values with fixed defaults.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.event.ticket.EventCategory
import br.com.velrerix.data.network.model.event.EventCategoryResponse

class EventCategoryMapper : Mapper<EventCategoryResponse, EventCategory> {
    override fun map(input: EventCategoryResponse): EventCategory {
        // A null title, image or mainColor becomes an empty string, and a null onBlacklist becomes
        // false, so the domain object never holds null for these four.
        return EventCategory(
            id = input.id,
            resourceUri = input.resourceUri,
            title = input.title.orEmpty(),
            image = input.image.orEmpty(),
            mainColor = input.mainColor.orEmpty(),
            onBlacklist = input.onBlacklist ?: false,
        )
    }
}
