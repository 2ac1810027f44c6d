/*
 * Built from an event-list navigation option and an optional untyped payload.
 */
package br.com.velrerix.presentation.event.pages.list

class EventListNavigation(option: EventListNavigationOptions, private val payload: Any?) {
}
