/*
 * IDLE is the only value, so this state only ever says that nothing is pending.
 */
package br.com.velrerix.presentation.event.pages.home

/**
 * Navigation state of the events home screen.
 */
enum class EventHomeNavigationOptions {
    IDLE
}
