/*
 * Exposes an event's name, a cover image (the app image, then the first event image, then an empty
 * string) and its start date in a weekday-first pattern with the first letter title-cased.
 */
package br.com.velrerix.presentation.event.model

import br.com.velrerix.event.ticket.Event

import java.util.Locale

class EventSummaryModel(entity: Event) : EventBaseModel(entity) {
    fun getPlaceName(): String = entity.name
    private fun getDateFormat() = "EEEE, dd/MMM • HH:mm'H'"
    fun getHighlightText(): String = entity.appImage ?: entity.eventImages?.firstOrNull()?.image ?: ""
    fun getFormattedDate(): String = entity.dateInterval.startDate
        .format(getDateFormat())
        .replaceFirstChar {
            if (it.isLowerCase()) {
                it.titlecase(Locale.getDefault())
            } else {
                it.toString()
            }
        }
}
