package br.com.velrerix.presentation.event.fragments.event_list

import br.com.velrerix.core.ui.livedata.Event

/**
 * Carries a navigation option and its payload: an Event for detail, or null for the filter screen.
 * The option is handed out once, so an observer that comes back, as after a rotation, doesn't
 * navigate again.
 */
class NavigationEvent(
    val option: EventListFragmentNavigationOptions,
    val payload: Any?
) : Event<EventListFragmentNavigationOptions>(option)
