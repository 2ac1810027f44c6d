/*
 * Parses and formats dates with SimpleDateFormat in the default locale and time zone, so text
 * without a zone is read as local time. A new formatter is made on every call, so no formatter is
 * shared between threads.
 */
package br.com.velrerix.core.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    private const val ISO_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"

    /**
     * Throws ParseException when the text does not fit the pattern.
     */
    @JvmStatic
    fun getDateFromString(value: String, format: String): Calendar {
        val calendar = Calendar.getInstance()
        // parse throws ParseException on bad text rather than returning null, so the !! only
        // satisfies the nullable type.
        calendar.time = SimpleDateFormat(format, Locale.getDefault()).parse(value)!!
        return calendar
    }

    /**
     * Reads an ISO date-time such as 2020-03-05T14:07:09; anything after the seconds is ignored.
     * Null gives null.
     */
    @JvmStatic
    fun getDateFromDateIso(value: String?): Calendar? = value?.let { getDateFromString(it, ISO_DATE_TIME) }

    @JvmStatic
    fun getString(date: Date, format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(date)
}
