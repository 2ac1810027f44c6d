/*
 * Groups one day's schedule entries under a date and builds a localized title with that date
 * inserted.
 */
package br.com.velrerix.presentation.event.model

import android.content.Context
import br.com.velrerix.event.ticket.EventSchedule
import br.com.velrerix.ministerionovosrumos.R

class EventScheduleDayModel(
    val date: String,
    private val eventScheduleList: List<EventSchedule>
) {
    /**
     * This is a getter, so every read maps the list again into new item models.
     */
    val scheduleItemList: List<EventScheduleItemModel>
        get() = eventScheduleList.map { EventScheduleItemModel(it) }

    fun getTitle(context: Context): String =
        context.applicationContext.resources.getString(R.string.event_detail_time_schedule_info_title, date)
}
