/*
 * Event summary for a ticket, with an optional location.
 */
package br.com.velrerix.event.ticket

import br.com.velrerix.domain.model.date.DateInterval

data class EventTicketEvent(
    val id: Int,
    val resourceUri: String,
    val name: String,
    val dateInterval: DateInterval,
    val location: EventTicketEventLocation?
) {
    /**
     * Delegates to dateInterval.isStartPast on every read.
     */
    val isDateIntervalActive: Boolean get() = dateInterval.isStartPast
}
