package br.com.velrerix.presentation.event.pages.home

/**
 * A navigation state of the events home screen, with the data it concerns, if any.
 */
class EventHomeNavigationState(
    val option: EventHomeNavigationOptions,
    val payload: Any?
)
