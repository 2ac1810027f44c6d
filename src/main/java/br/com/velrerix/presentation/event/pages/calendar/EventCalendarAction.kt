package br.com.velrerix.presentation.event.pages.calendar

/**
 * One navigation request of the agenda, with the event it concerns, if any.
 */
class EventCalendarAction(
    val navigationOptions: EventCalendarNavigationOptions,
    val data: Any?
)
