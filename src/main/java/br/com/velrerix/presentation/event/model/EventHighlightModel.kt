/*
 * Builds the texts for a highlighted event card: the place name, a subtitle line, a cover image
 * and a formatted start date. The subtitle is chosen in order: a non-blank address, then an
 * online-event string when there is a non-blank event URL, then a no-address string.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context

import br.com.velrerix.ministerionovosrumos.R
import br.com.velrerix.event.ticket.Event

import java.util.Locale

class EventHighlightModel(
    entity: Event,
) : EventBaseModel(entity) {
    fun getPlaceName() = entity.name

    private fun getDateFormat() = "EEEE, dd/MMM • HH:mm'H'"

    fun getHighlightLabel(context: Context) = if (!entity.address.isNullOrBlank()) {
        entity.address
    } else if (!entity.eventUrl.isNullOrBlank()) {
        context.getString(R.string.event_highlighted_online_event)
    } else {
        context.getString(R.string.event_highlighted_no_address)
    }

    /**
     * Only null falls through: an empty appImage is returned as it is. Otherwise the first event
     * image is used, or an empty string.
     */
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
