/*
 * Converts a network image response into the domain EventImage by copying its seven fields in
 * order, unchanged.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.event.ticket.EventImage
import br.com.velrerix.data.network.model.event.EventImageResponse

class EventImageMapper : Mapper<EventImageResponse, EventImage>  {
    override fun map(input: EventImageResponse): EventImage {
        // The arguments are positional: eventUri comes before image, appImage, mainColor and
        // thumbnail, and this order must track the EventImage constructor.
        return EventImage(
            input.id,
            input.resourceUri,
            input.eventUri,
            input.image,
            input.appImage,
            input.mainColor,
            input.thumbnail
        )
    }
}
