/*
 * EventHighlightedNavigation pairs one of these with a payload to form a single carousel request.
 */
package br.com.velrerix.presentation.event.fragments.event_highlighted

/**
 * Where the highlighted carousel sends the user: an event's detail or the full list.
 */
enum class EventHighlightedFragmentNavigationOptions {
    EVENT_DETAIL,
    EVENT_LIST
}
