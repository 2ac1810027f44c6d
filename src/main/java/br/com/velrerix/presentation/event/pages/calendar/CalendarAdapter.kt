/*
 * Implementers supply both counts. By default getRealItemCount is the month count, so the event
 * count adds no rows.
 */
package br.com.velrerix.presentation.event.pages.calendar

/**
 * An agenda list: how many events it holds and over how many months; its rows are the months.
 */
interface CalendarAdapter {
    val eventCount: Int
    val monthCount: Int

    fun getRealItemCount(): Int = monthCount
}
