/*
 * One value for each destination the event list fragment can ask for.
 */
package br.com.velrerix.presentation.event.fragments.event_list

/**
 * Where the event list sends the user: an event's detail or the filter picker.
 */
enum class EventListFragmentNavigationOptions {
    EVENT_DETAIL,
    EVENT_FILTER
}
