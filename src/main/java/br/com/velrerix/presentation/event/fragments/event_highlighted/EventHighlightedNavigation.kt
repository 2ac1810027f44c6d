package br.com.velrerix.presentation.event.fragments.event_highlighted

import br.com.velrerix.core.ui.livedata.Event

/**
 * One navigation request of the highlighted carousel, with the item it concerns, if any. The option
 * is handed out once, so an observer that comes back doesn't navigate again.
 */
class EventHighlightedNavigation(
    val option: EventHighlightedFragmentNavigationOptions,
    val payload: Any?
) : Event<EventHighlightedFragmentNavigationOptions>(option)
