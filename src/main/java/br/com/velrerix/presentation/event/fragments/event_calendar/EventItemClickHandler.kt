/*
 * Adapts the view model to a plain (Event) -> Unit callback by forwarding each tapped event to
 * onEventItemClick.
 */
package br.com.velrerix.presentation.event.fragments.event_calendar

import br.com.velrerix.event.ticket.Event

internal class EventItemClickHandler(private val model: EventCalendarViewModel) :
    (Event) -> Unit {
    override fun invoke(event: Event) {
        model.onEventItemClick(event)
    }
}
