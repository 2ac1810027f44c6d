/*
 * Formats and parses dates with a pattern the caller gives, in the device's locale and time zone,
 * building a new SimpleDateFormat on each call.
 */
package br.com.velrerix.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils2 {

    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /**
     * Null when the text does not fit the pattern.
     */
    @JvmStatic
    fun toCalendar(value: String, pattern: String): Calendar? {
        return try {
            val calendar = Calendar.getInstance()
            // The parser stays lenient, so 31/02/2020 with dd/MM/yyyy rolls over to 2 March 2020
            // instead of failing.
            calendar.time = SimpleDateFormat(pattern, Locale.getDefault()).parse(value)!!
            calendar
        } catch (e: ParseException) {
            null
        }
    }
}
