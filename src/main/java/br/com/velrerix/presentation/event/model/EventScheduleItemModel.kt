/*
 * Formats one schedule entry for display. The place falls back from description to title. The
 * start and end times are reshaped into short hour labels, which are used both in a plain range
 * string and in a localized resource string.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import br.com.velrerix.event.ticket.EventSchedule
import br.com.velrerix.ministerionovosrumos.R

class EventScheduleItemModel(private val entity: EventSchedule) {
    val place: String
        get() = if (entity.description.isNotEmpty()) {
            entity.description
        } else {
            entity.title
        }

    val timeRange: String
        get() {
            val start = entity.dateInterval.startDate.formatTime()
            val end = entity.dateInterval.endDate.formatTime()

            // For example, starts of "09:00:00" and ends of "10:30:00" give "09h • 10h30:".
            return "${formatDate(start)} • ${formatDate(end)}:"
        }

    fun getFormattedDate(context: Context): String {
        val start = entity.dateInterval.startDate.formatTime()
        val end = entity.dateInterval.endDate.formatTime()

        return context.applicationContext.resources.getString(
            R.string.event_calendar_formatted_date,
            formatDate(start),
            formatDate(end)
        )
    }

    // Drops the seconds part, then shows "HH:00" as "HHh" and "HH:mm" as "HHhmm"
    private fun formatDate(time: String): String {
        var newTime = time

        // Only a time with two or more colons loses its last part, so "09:30:00" becomes "09:30"
        // and "09:30" stays as it is.
        if (time.count { it == ':' } > 1) {
            newTime = time.substringBeforeLast(":")
        }

        // When the last two characters are "00", the time is on the hour; an input shorter than
        // two characters throws here.
        return if (newTime.substring(newTime.length - 2) == "00") {
            newTime.substringBeforeLast(":") + "h"
        } else {
            newTime.replace(':', 'h')
        }
    }

    val date: String
        get() = entity.title
}
