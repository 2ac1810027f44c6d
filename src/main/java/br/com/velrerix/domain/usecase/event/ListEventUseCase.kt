/*
 * Turns a list of UI event filters into the arguments of a single repository.getEvents call. It
 * first rejects a selection with more than one date filter or more than one participation-type
 * filter, returning a GENERIC Result.Error that carries one of the two nested Message subclasses.
 * It then folds the filters into a flag map, collected category ids, a month number and a parsed
 * custom date. From these it derives optional after and before dates and maps each flag to a
 * getEvents argument. The instance keeps state between calls, because isFirstLoad changes how the
 * FROM_MONTH start day is chosen.
 */
package br.com.velrerix.domain.usecase.event

import br.com.velrerix.common.model.Result
import br.com.velrerix.util.DateUtils2
import br.com.velrerix.domain.repository.EventRepository
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.event.ticket.Event
import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import java.util.Calendar
import java.util.Date

class ListEventUseCase(private val repository: EventRepository) {
    /**
     * Becomes false after the first call that computes a FROM_MONTH after date, and from then on
     * that date starts on day 1 of the month; nothing here resets it.
     */
    private var isFirstLoad: Boolean = true

    suspend fun listEvents(
        offset: Long,
        limit: Long,
        filters: List<EventFilter>,
    ): Result<PagedList<Event>> {
        // FROM_MONTH and DATE count as date filters, so TODAY plus THIS_WEEK, or FROM_MONTH plus
        // DATE, return an error before any repository call; the type check runs only when this one
        // passes.
        if (filters.count {
                it.type == EventFilterType.TODAY
                        || it.type == EventFilterType.THIS_WEEK
                        || it.type == EventFilterType.THIS_MONTH
                        || it.type == EventFilterType.NEXT_MONTH
                        || it.type == EventFilterType.FROM_MONTH
                        || it.type == EventFilterType.DATE
            } > 1) {
            return Result.Error(Result.Error.Type.GENERIC, null, MoreThenOneDataFilterThrowable())
        } else if (filters.count {
                it.type == EventFilterType.ALL
                        || it.type == EventFilterType.FREE_TO_PARTICIPATE
                        || it.type == EventFilterType.PAY_TO_PARTICIPATE
            } > 1) {
            return Result.Error(Result.Error.Type.GENERIC, null, MoreThenOneTypeFilterThrowable())
        }

        // Only true is ever stored in filterMap; an absent key means the filter was not selected,
        // which is why lookups compare with == true.
        val filterMap: HashMap<EventFilterType, Boolean> = hashMapOf()
        var fromMonth: Int? = null
        var customDate: Calendar? = null
        // Stays null when no CATEGORY filter is given, so getEvents receives null rather than an
        // empty list.
        var categories: MutableList<Int>? = null


        filters.forEach {
            when (it.type) {
                EventFilterType.CATEGORY -> {
                    // A CATEGORY filter with a null id contributes 0 to the list, and CATEGORY is
                    // never recorded in filterMap.
                    val idToAdd = it.id ?: 0

                    if (categories == null) {
                        categories = mutableListOf(idToAdd)
                    } else {
                        categories?.add(idToAdd)
                    }
                }

                EventFilterType.FROM_MONTH -> {
                    // The id is used as a Calendar month index, since it is compared with
                    // Calendar.MONTH and passed to set below, so January is 0.
                    fromMonth = it.id
                    filterMap[it.type] = true
                }

                EventFilterType.DATE -> {
                    // A DATE filter without a name is ignored entirely, with no flag and no
                    // customDate; the flag is set only together with customDate, which the later
                    // customDate!! relies on.
                    it.name?.let { date ->
                        customDate = DateUtils2.toCalendar(date, "dd/MM/yyyy")
                        filterMap[it.type] = true
                    }
                }

                else -> {
                    filterMap[it.type] = true
                }
            }
        }

        // INCLUDE_LIVE lifts the live restriction by passing null; without it the query asks for
        // non-live events only by passing false.
        val isLive = if (filterMap[EventFilterType.INCLUDE_LIVE] == true) null else false

        // THIS_MONTH, THIS_WEEK or a set DATE suppresses both the after and before dates, leaving
        // those ranges to their own getEvents arguments.
        val afterDate: Date? =
            if (!hasDateFilter(filterMap)) {
                if (filterMap[EventFilterType.FROM_MONTH] == true && fromMonth != null) {
                    with(Calendar.getInstance()) {
                        // On the first load with fromMonth equal to the current month, the range
                        // starts today. With a current month index of 4 on day 17, fromMonth 4
                        // gives day 17, while fromMonth 6, or any later call, gives day 1.
                        val actualMonth = fromMonth == get(Calendar.MONTH)

                        val day = if (!actualMonth || !isFirstLoad) {
                            1
                        } else {
                            get(Calendar.DAY_OF_MONTH)
                        }

                        // Cleared before set, so it flips even when the chosen day was 1; set
                        // keeps the current time of day, and a fromMonth earlier than the current
                        // month still uses this year.
                        isFirstLoad = false

                        set(get(Calendar.YEAR), fromMonth as Int, day)

                        return@with time
                    }
                } else if (filterMap[EventFilterType.NEXT_MONTH] == true) {
                    // Next month's first day at the current time of day; in December the month
                    // value 12 is rolled by the lenient Calendar into January of the next year.
                    with(Calendar.getInstance()) {
                        set(get(Calendar.YEAR), get(Calendar.MONTH) + 1, 1)

                        return@with time
                    }
                } else {
                    null
                }
            } else {
                null
            }

        val beforeDate: Date? =
            if (!hasDateFilter(filterMap)) {
                // The first set moves to next month's first day so getActualMaximum reads that
                // month's length. In January, for example, it moves to February 1 and then to
                // February 28 or 29 at 23:59:59, keeping the current milliseconds.
                if (filterMap[EventFilterType.NEXT_MONTH] == true) {
                    with(Calendar.getInstance()) {
                        set(get(Calendar.YEAR), get(Calendar.MONTH) + 1, 1)

                        set(get(Calendar.YEAR), get(Calendar.MONTH), getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59)

                        return@with time
                    }
                } else if (filterMap[EventFilterType.FROM_MONTH] == true) {
                    // FROM_MONTH has no upper month of its own, so the range ends on 31 December
                    // of next year at 23:59:59.
                    with(Calendar.getInstance()) {
                        set(get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31, 23, 59, 59)
                        return@with time
                    }
                } else {
                    null
                }
            } else {
                null
            }

        // Arguments are positional, so their order must match getEvents. offset and limit are
        // narrowed with toInt, which wraps values outside the Int range. Absent flags become null
        // rather than false, except isLive. TODAY sends the current moment, and DATE sends the
        // parsed day in the same slot. NEXT sends the current moment as another bound and "start"
        // as the last argument.
        return repository.getEvents(
            offset.toInt(),
            limit.toInt(),
            isLive,
            null,
            null,
            afterDate,
            beforeDate,
            if (filterMap[EventFilterType.NEXT] == true) Date() else null,
            null,
            filterMap[EventFilterType.HIGHLIGHTED],
            if (filterMap[EventFilterType.PAY_TO_PARTICIPATE] == true) true else null,
            categories,
            null,
            if (filterMap[EventFilterType.FREE_TO_PARTICIPATE] == true) true else null,
            if (filterMap[EventFilterType.WITH_SUBSCRIPTION] == true) true else null,
            if (filterMap[EventFilterType.TODAY] != null) Date() else if (filterMap[EventFilterType.DATE] == true) customDate!!.time else null,
            filterMap[EventFilterType.THIS_WEEK],
            filterMap[EventFilterType.THIS_MONTH],
            filterMap[EventFilterType.AGENDA_ENABLED],
            if (filterMap[EventFilterType.NEXT] == true) "start" else null
        )
    }

    /**
     * NEXT_MONTH and FROM_MONTH are not counted because they supply the after and before dates
     * computed above.
     */
    private fun hasDateFilter(filterMap: HashMap<EventFilterType, Boolean>): Boolean {
        return filterMap[EventFilterType.THIS_MONTH] == true
                || filterMap[EventFilterType.THIS_WEEK] == true
                || filterMap[EventFilterType.DATE] == true
    }

    /**
     * Returned as the error's throwable when two or more date filters are selected; its message
     * text is in Portuguese.
     */
    class MoreThenOneDataFilterThrowable : Message(
        MessageError("Mais de um filtro de data selecionado.")
    )

    /**
     * Returned as the error's throwable when two or more of ALL, FREE_TO_PARTICIPATE and
     * PAY_TO_PARTICIPATE are selected.
     */
    class MoreThenOneTypeFilterThrowable : Message(
        MessageError("Mais de um filtro de tipo selecionado.")
    )
}
