/*
 * EventCalendarAction carries this value; the event detail is its only destination.
 */
package br.com.velrerix.presentation.event.pages.calendar

/**
 * Where the agenda sends the user.
 */
enum class EventCalendarNavigationOptions {
    EVENT_DETAIL
}
