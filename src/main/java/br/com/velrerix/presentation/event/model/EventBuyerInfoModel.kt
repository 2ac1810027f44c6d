/*
 * Wraps an Event and exposes its id, its name, the start day number and the start weekday's first
 * three letters.
 */
package br.com.velrerix.presentation.event.model

import br.com.velrerix.event.ticket.Event

class EventBuyerInfoModel(val entity: Event) {

    val installments: Int
        get() = entity.id

    val paymentMethod: String
        get() = entity.name

    val quantityText: String
        get() = entity.dateInterval.startDate.day.toString()

    /**
     * This throws if dayName has fewer than three characters.
     */
    val prefix: String
        get() = entity.dateInterval.startDate.dayName.substring(0, 3)
}
