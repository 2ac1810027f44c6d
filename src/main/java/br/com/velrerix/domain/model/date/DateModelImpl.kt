/*
 * Wraps a LocalDateTime to implement DateModel, exposing calendar parts, localized names and
 * formatted text in the device's default locale. Text that can't be parsed falls back to the
 * current moment. The wrapped time is mutable: setTime replaces its hour, minute and second in
 * place, so every later read, format and comparison sees the new time.
 */
package br.com.velrerix.domain.model.date

import android.annotation.SuppressLint
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.TextStyle
import java.util.Locale

@SuppressLint("NewApi")
internal class DateModelImpl(private var time: LocalDateTime) : DateModel {

    constructor() : this(LocalDateTime.now())

    // Falls back to the current date and time when the text can't be parsed
    constructor(date: String) : this(
        try {
            // Expects ISO local date-time text such as yyyy-MM-ddTHH:mm:ss, and a date with no
            // time part fails this parse.
            LocalDateTime.parse(date)
        } catch (e: DateTimeParseException) {
            LocalDateTime.now()
        }
    )

    override val year: Int
        get() = time.year
    override val day: Int
        get() = time.dayOfMonth

    /**
     * Returns the date formatted with the given pattern.
     *
     * @param format format required e.g "MMMM yyyy".
     */
    override fun format(format: String): String {
        // Pattern letters follow DateTimeFormatter, so "MMMM" gives the full month name in the
        // default locale.
        return time.format(DateTimeFormatter.ofPattern(format, Locale.getDefault()))
    }

    /**
     * Lowercases the localized weekday name and then capitalizes only its first letter.
     */
    override val dayName: String
        get() = time.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()).lowercase(Locale.getDefault())
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    /**
     * Returns the day of the week.
     *
     * @return Int from Sunday = 1 through Friday = 6, with Saturday = 0.
     */
    override val weekday: Int
        get() = (time.dayOfWeek.value + 1) % 7
    override val month: Int
        get() = time.monthValue
    val minute: Int
        get() = time.minute
    override val hour: Int
        get() = time.hour
    override val monthName: String
        get() = time.month.getDisplayName(TextStyle.FULL, Locale.getDefault()).lowercase(Locale.getDefault())
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    /**
     * Checked against the clock on every read, so the result can change over time.
     */
    override val isInPast: Boolean
        get() = time.isBefore(LocalDateTime.now())

    override fun isSameDay(otherDate: DateModel): Boolean {
        return this.day == otherDate.day && this.month == otherDate.month && this.year == otherDate.year
    }

    override fun toString(): String {
        return time.format(DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault()))
    }

    /**
     * Reads the local time at a fixed offset three hours behind UTC and ignores the device zone,
     * so a local 10:00 becomes 13:00 UTC.
     */
    override fun toEpochMillis(): Long = time.toInstant(ZoneOffset.of("-03:00")).toEpochMilli()

    /**
     * Ignores the time of day, so any DateModel on the same calendar day counts as equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is DateModel) isSameDay(other) else false

    override fun formatTime(): String = "${hour.padTwoDigits()}:${minute.padTwoDigits()}"

    /**
     * Expects "H:m:s" text; a non-number throws NumberFormatException, and with "14:30" both the
     * minute and the second read 30.
     */
    fun setTime(timeText: String) {
        time = time
            .withHour(timeText.substringBefore(":").toInt())
            .withMinute(timeText.substringAfter(":").substringBefore(":").toInt())
            .withSecond(timeText.substringAfterLast(":").toInt())
    }
}
