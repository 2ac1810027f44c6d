/*
 * Defines the search_history row, keyed by query text, and the converters Room uses to store its
 * Calendar as epoch milliseconds and rebuild it.
 */
package br.com.velrerix.cache.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import java.util.Calendar

@Entity(tableName = "search_history")
class SearchHistoryEntity(
    @PrimaryKey @NonNull val query: String,
    val type: String,
    val lastUseTime: Calendar,
)

/**
 * Converts between [Calendar] and epoch-millisecond values for Room.
 */
@Suppress("unused")
class DateConverter {

    companion object {

        @TypeConverter
        @JvmStatic
        fun calendarToDatestamp(calendar: Calendar?) = calendar?.timeInMillis

        /**
         * Builds a Calendar in the default time zone and locale, then sets its instant; a null
         * value gives null.
         */
        @TypeConverter
        @JvmStatic
        fun datestampToCalendar(value: Long?): Calendar? =
            value?.let { timeStamp -> Calendar.getInstance().apply { timeInMillis = timeStamp } }
    }
}
