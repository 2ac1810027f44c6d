/*
 * Converts a network schedule entry into the domain EventSchedule, building its time interval from
 * the entry's eventDate plus optional start and end times.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.event.ticket.EventSchedule
import br.com.velrerix.data.network.model.event.EventScheduleResponse
import br.com.velrerix.domain.model.date.DateInterval
import br.com.velrerix.domain.model.date.DateModelImpl

class EventScheduleMapper : Mapper<EventScheduleResponse, EventSchedule> {
    override fun map(input: EventScheduleResponse): EventSchedule {
        // Three separate DateModelImpl instances are built from eventDate. Inside apply, setTime
        // is called on its own instance, so start, end and the plain date do not affect each
        // other. When start or end is null, that bound keeps the value DateModelImpl gives
        // eventDate.
        return EventSchedule(
            input.id,
            input.resourceUri,
            input.title,
            input.description,
            // Start and end times are applied on top of the schedule's event date
            DateInterval(
                DateModelImpl(input.eventDate).apply { input.start?.let(::setTime) },
                DateModelImpl(input.eventDate).apply { input.end?.let(::setTime) }
            ),
            DateModelImpl(input.eventDate),
            input.eventUri
        )
    }
}
