/*
 * Pairs a detail screen navigation option with its optional payload.
 */
package br.com.velrerix.presentation.event.pages.detail

class NavigationEvent(
    val option: EventDetailNavigationOptions,
    val data: Any?
)
