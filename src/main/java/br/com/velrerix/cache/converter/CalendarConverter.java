/*
 * Converts between Calendar and epoch-millisecond Long values for Room columns, passing null
 * through in both directions; toCalendar uses the default time zone and locale that
 * Calendar.getInstance picks.
 */
package br.com.velrerix.cache.converter;

import androidx.room.TypeConverter;

import java.util.Calendar;

public class CalendarConverter {

    @TypeConverter
    public static Long toTimestamp(Calendar calendar) {
        return calendar == null ? null : calendar.getTime()
                .getTime();
    }

    @TypeConverter
    public static Calendar toCalendar(Long timestamp) {
        if (timestamp == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar;
    }
}
