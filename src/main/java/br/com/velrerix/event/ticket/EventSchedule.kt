/*
 * Immutable schedule entry for an event, pairing a DateInterval with a separate DateModel and the
 * event's URI.
 */
package br.com.velrerix.event.ticket

import br.com.velrerix.domain.model.date.DateInterval
import br.com.velrerix.domain.model.date.DateModel

data class EventSchedule(
    val id: Int,
    val resourceUri: String,
    val title: String,
    val description: String,
    val dateInterval: DateInterval,
    val eventDate: DateModel,
    val eventUri: String
)
