package br.com.velrerix.domain.model.date

import android.content.Context
import br.com.velrerix.ministerionovosrumos.R
import java.time.LocalDateTime

/**
 * Represents an interval of time where it has a [startDate] and a [endDate].
 *
 * @property startDate the date where it starts
 * @property endDate the date where it ends
 *
 * @constructor Creates an interval from [startDate] and [endDate]
 */
class DateInterval(
    val startDate: DateModel,
    val endDate: DateModel,
) {

    /**
     * Text that doesn't parse makes that end of the interval the current time.
     */
    constructor(startDate: String, endDate: String) : this(
        DateModelImpl(startDate),
        DateModelImpl(endDate)
    )

    constructor() : this(
        DateModelImpl(LocalDateTime.now()),
        DateModelImpl(LocalDateTime.now())
    )

    val isStartPast: Boolean get() = startDate.isInPast

    /**
     * Get the text that formats the interval.
     *
     * @return the formatted interval.
     */
    fun formatInterval(context: Context): String =
        if (startDate.isSameDay(endDate)) {
            context.getString(
                R.string.event_ticket_detail_item_date_one_day,
                startDate.day.toString(),
                startDate.monthName,
                startDate.year.toString()
            )
        } else {
            context.getString(
                R.string.event_ticket_detail_item_date,
                startDate.toString(),
                endDate.toString()
            )
        }

    /**
     * Relies on DateModel equality, which for DateModelImpl matches on calendar day alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateInterval) return false

        return this.startDate == other.startDate && this.endDate == other.endDate
    }

    /**
     * Uses the DateModel hashCodes, which may differ for dates that compare as equal.
     */
    override fun hashCode(): Int {
        return this.startDate.hashCode() * 31 + this.endDate.hashCode()
    }

    override fun toString(): String {
        return "DateInterval(startDate=$startDate, endDate=$endDate)"
    }
}
