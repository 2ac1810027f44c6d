/*
 * Holds one month's events under a "MonthName/year" title.
 */
package br.com.velrerix.presentation.event.model

import java.text.DateFormatSymbols

class EventMonthModel(val month: Int, val year: Int, val eventList: MutableList<EventBuyerInfoModel>) {
    /**
     * The month is zero-based, 0 to 11, and an out-of-range value gives an empty title instead of
     * throwing.
     */
    val title: String = when {
        month < 0 || 11 < month -> ""
        else -> "${DateFormatSymbols().months[month].capitalize()}/$year"
    }
}
