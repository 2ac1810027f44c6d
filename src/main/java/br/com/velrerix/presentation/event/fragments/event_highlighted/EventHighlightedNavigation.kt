package br.com.velrerix.presentation.event.fragments.event_highlighted

/**
 * One navigation request of the highlighted carousel, with the item it concerns, if any.
 */
class EventHighlightedNavigation(
    val option: EventHighlightedFragmentNavigationOptions,
    val payload: Any?
)
