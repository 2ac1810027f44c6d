package br.com.velrerix.presentation.event.fragments.event_list

/**
 * Carries a navigation option and its payload: an Event for detail, or null for the filter screen.
 */
class NavigationEvent(
    val option: EventListFragmentNavigationOptions,
    val payload: Any?
)
