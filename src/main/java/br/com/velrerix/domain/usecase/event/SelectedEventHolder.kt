/*
 * Holds the currently selected event in memory; value is null until select is first called, and
 * each select replaces the previous event.
 */
package br.com.velrerix.domain.usecase.event

import br.com.velrerix.event.ticket.Event

class SelectedEventHolder {

    private var event: Event? = null

    val value: Event?
        get() = event

    fun select(event: Event) {
        this.event = event
    }
}
