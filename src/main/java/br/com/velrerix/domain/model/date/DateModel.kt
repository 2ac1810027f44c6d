/*
 * Describes a date for the event and cell screens: its parts as numbers and names, plus
 * formatting, same-day comparison and conversion to epoch milliseconds, all left to
 * implementations.
 */
package br.com.velrerix.domain.model.date

/**
 * A calendar date with its time of day, as the event and cell screens read it.
 */
interface DateModel {
    val year: Int
    val month: Int
    val day: Int
    val hour: Int
    val dayName: String
    val monthName: String

    /**
     * Sunday = 1 through Friday = 6, with Saturday = 0.
     */
    val weekday: Int
    val isInPast: Boolean

    fun format(format: String): String

    fun isSameDay(otherDate: DateModel): Boolean

    fun toEpochMillis(): Long

    fun formatTime(): String
}
