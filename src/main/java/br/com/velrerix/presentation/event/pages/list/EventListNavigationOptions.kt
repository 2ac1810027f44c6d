/*
 * Its single value, IDLE, marks that no navigation is pending.
 */
package br.com.velrerix.presentation.event.pages.list

/**
 * Navigation state of the event list screen.
 */
enum class EventListNavigationOptions {
    IDLE
}
