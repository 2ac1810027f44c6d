/*
 * Turns paged event results into an unbroken run of month rows for a calendar list, one
 * EventMonthModel per month, with empty months filling the gaps between events. setItems takes
 * each UiState page, stores its meta in pageInfo and calls buildMonths, which starts the rows
 * afresh for a first page or extends them from the last row for later pages. pageInfo's
 * hasNextPage decides whether the tail is padded up to December of next year. monthOffset, set
 * beforehand through setMonthOffset, picks the first month when the rows start empty. Each row is
 * drawn by MonthViewHolder with its own nested event list, and partial updates use a payload so
 * only the model is rebound.
 */
package br.com.velrerix.presentation.event.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.binding.CreditCardListContract
import br.com.velrerix.databinding.EventCalendarMonthItemBinding
import br.com.velrerix.event.model.Meta2
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.event.model.hasNextPage
import br.com.velrerix.event.ticket.Event
import br.com.velrerix.presentation.base.adapters.LoadMoreRecyclerViewAdapter
import br.com.velrerix.presentation.event.model.EventBuyerInfoModel
import br.com.velrerix.presentation.event.model.EventMonthModel
import br.com.velrerix.presentation.event.pages.calendar.CalendarAdapter
import br.com.velrerix.presentation.model.UiState
import java.util.Calendar

class EventCalendarAdapter2(
    context: Context,
    private val onEventClick: (Event) -> Unit,
) : LoadMoreRecyclerViewAdapter(),
    CreditCardListContract<UiState<PagedList<Event>>>,
    CalendarAdapter {

    /**
     * Used for pagination
     */
    private var pageInfo: Meta2? = null

    /**
     * Start shift used only when months is empty: offset / 12 adds years to the current year and
     * offset % 12 is the zero-based starting month, counted from January rather than from today,
     * so 14 starts at index 2 of next year.
     */
    private var monthOffset = 0

    /**
     * Rows in calendar order with zero-based months; consecutive entries must be consecutive
     * months, because buildMonths measures each gap from months.last().
     */
    private val months = mutableListOf<EventMonthModel>()

    /**
     * For each [events] we create a [EventMonthModel] using the date of the first event
     * interval as it's identifier. Between each [EventMonthModel] I'm inserting empty
     * months from the current one until the next one.
     */
    private fun buildMonths(events: List<Any>) {
        // No events and nothing built yet: emit empty months from the start month through December
        // of next calendar year. With offset 0 the count is 1*12 + 11 + 1 = 24, January of this
        // year to December of next; with offset 5 it is 12 + 6 + 1 = 19.
        if (events.isEmpty() && months.isEmpty()) {
            val currentYear = Calendar.getInstance().get(Calendar.YEAR) + monthOffset / 12
            val currentMonth = monthOffset % 12
            val monthsCount =
                (Calendar.getInstance().get(Calendar.YEAR) + 1 - currentYear) * 12 + (11 - currentMonth) + 1

            // The year goes up each time it + monthOffset crosses a multiple of 12, which keeps
            // month and year in step with the month index.
            repeat(monthsCount) {
                months.add(
                    EventMonthModel(
                        month = (it + currentMonth) % 12,
                        year = Calendar.getInstance()
                            .get(Calendar.YEAR) + (it + monthOffset) / 12,
                        eventList = mutableListOf()
                    )
                )
            }
        } else {
            // Items are placed in arrival order, so events must come sorted by start date;
            // anything that is not an Event is skipped.
            events.forEach { some ->
                val event = some as? Event
                if (event != null) {
                    if (months.isEmpty()) {
                        // process events when the months is empty
                        val currentYear = Calendar.getInstance()
                            .get(Calendar.YEAR) + monthOffset / 12
                        val currentMonth = monthOffset % 12

                        val eventYear = event.dateInterval.startDate.year
                        // startDate.month is one-based, so 1 is subtracted to match the zero-based
                        // month held by EventMonthModel.
                        val eventMonth = event.dateInterval.startDate.month - 1

                        // Example: offset 0 and an event in March of this year give 0*12 + (2 - 0)
                        // = 2, so empty January and February are added, then March with the event.
                        // A negative count adds no filler, since repeat runs zero times, and only
                        // the event's month is added.
                        val monthsCount =
                            (eventYear - currentYear) * 12 + (eventMonth - currentMonth)

                        when (monthsCount) {
                            0 -> {
                                months.add(
                                    element = EventMonthModel(
                                        month = eventMonth,
                                        year = eventYear,
                                        eventList = mutableListOf(EventBuyerInfoModel(event))
                                    ),
                                )
                            }
                            else -> {
                                repeat(monthsCount) {
                                    months.add(
                                        EventMonthModel(
                                            month = (it + currentMonth) % 12,
                                            year = Calendar.getInstance()
                                                .get(Calendar.YEAR) + (it + monthOffset) / 12,
                                            eventList = mutableListOf()
                                        )
                                    )
                                }
                                months.add(
                                    element = EventMonthModel(
                                        month = eventMonth,
                                        year = eventYear,
                                        eventList = mutableListOf(EventBuyerInfoModel(event))
                                    ),
                                )
                            }
                        }
                    } else {
                        // take the current month to process each event
                        val lastItem = months.last()
                        val currentYear = lastItem.year
                        val currentMonth = lastItem.month % 12

                        // take the event information to calculate the month difference between the last created item
                        val eventYear = event.dateInterval.startDate.year
                        val eventMonth = event.dateInterval.startDate.month - 1
                        // Example: last row November (10) of year Y and an event in January of Y+1
                        // give 12 + (0 - 10) = 2, so the else branch adds one empty December of Y,
                        // then January of Y+1 with the event.
                        val monthsCount =
                            (eventYear - currentYear) * 12 + (eventMonth - currentMonth)

                        // A negative gap, an event earlier than the last row, takes the else
                        // branch: the filler range is empty and a new row is appended after the
                        // later month.
                        when (monthsCount) {
                            0 -> {
                                // month difference == 0 means that the current event belongs to the same "EventMonthModel"
                                lastItem.eventList.add(EventBuyerInfoModel(event))
                            }
                            1 -> {
                                // month difference == 1 means that you need to create a new "EventMonthModel"
                                months.add(
                                    element = EventMonthModel(
                                        month = eventMonth,
                                        year = eventYear,
                                        eventList = mutableListOf(EventBuyerInfoModel(event))
                                    ),
                                )
                            }
                            else -> {
                                // when month difference is higher than 1, you must create a empty "EventMonthModel"
                                // for each difference and also a "EventMonthModel" which the event belongs to.
                                (1 until monthsCount).forEachIndexed { index, monthIndex ->
                                    months.add(
                                        EventMonthModel(
                                            month = (monthIndex + currentMonth) % 12,
                                            year = currentYear + (monthIndex + currentMonth) / 12,
                                            eventList = mutableListOf()
                                        )
                                    )
                                }
                                months.add(
                                    element = EventMonthModel(
                                        month = eventMonth,
                                        year = eventYear,
                                        eventList = mutableListOf(EventBuyerInfoModel(event))
                                    ),
                                )
                            }
                        }
                    }
                }
            }

            // when that's the last page, fill the rest of the time with empty "EventMonthModel"
            // based on the current time.
            val meta = pageInfo
            if (meta != null && !meta.hasNextPage()) {
                val currentItem = months.last()
                val currentYear = currentItem.year
                val currentMonth = currentItem.month % 12

                // Example: last row March (2) of this year gives 12 + 9 + 1 = 22, and 1 until 22
                // adds 21 rows, April of this year to December of next. The range starts at 1
                // because the last row already exists.
                val monthsCount =
                    (Calendar.getInstance().get(Calendar.YEAR) + 1 - currentYear) * 12 + (11 - currentMonth) + 1

                (1 until monthsCount).forEach { monthIndex ->
                    months.add(
                        EventMonthModel(
                            month = (currentMonth + monthIndex) % 12,
                            year = currentYear + (currentMonth + monthIndex) / 12,
                            eventList = mutableListOf()
                        )
                    )
                }
            }
        }
    }

    /**
     * Total events across all months; filler months add nothing.
     */
    override val eventCount: Int
        get() = months.sumOf { it.eventList.size }

    override val monthCount: Int
        get() = months.size

    /**
     * Data rows are the months only; getItemId leaves any other position to the base class.
     */
    override fun getDataItemCount(): Int = months.size

    /**
     * Months with events use the first event's installments value as id; empty months use their
     * position below -1, so that no empty month takes an event's id (nor NO_ID).
     */
    override fun getItemId(position: Int): Long {
        val start = 0
        val end = months.size

        return when {
            // Positions outside months fall back to the base class id.
            position < start || end <= position -> super.getItemId(position)
            else -> when (val userInfo = months[position].eventList.firstOrNull()) {
                // Example: empty months at positions 0 and 3 get -2 and -5; a month whose first
                // event has 6 installments gets 6.
                null -> -2L - position
                else -> userInfo.installments.toLong()
            }
        }
    }

    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as? MonthViewHolder)?.bind(months[position], onEventClick)
    }

    /**
     * parent must be non-null; the view is inflated unattached so RecyclerView can add it itself.
     */
    override fun onCreateDataViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder = MonthViewHolder.create(parent!!)

    override fun setItems(data: UiState<PagedList<Event>>) {
        // Every state, success or not, hides the loading indicator first.
        hideLoading()

        if (data is UiState.Success) {
            pageInfo = data.data.meta
            // A missing meta or offset 0 marks a first page: rows are rebuilt from scratch, so
            // monthOffset applies again, and the whole list refreshes.
            if (pageInfo == null || pageInfo?.offset == 0L) {
                months.clear()
                buildMonths(data.data.items)
                notifyDataSetChanged()
            } else {
                // Later page: the old size marks where appended rows begin, so only the change is
                // announced.
                val oldCount = months.size
                buildMonths(data.data.items)
                // A gap of 0 adds events to the last existing month, so that row is refreshed with
                // a non-empty payload, which onBindViewHolder routes to updateModel instead of a
                // full bind.
                notifyItemChanged(oldCount - 1, mutableListOf(true))

                if (months.size > oldCount) {
                    notifyItemRangeInserted(oldCount, months.size - oldCount)
                }
            }
        } else {
            // Any non-success state empties the calendar and clears pageInfo, so the next success
            // is judged only by its own meta.
            months.clear()
            pageInfo = null
            notifyDataSetChanged()
        }
    }

    /**
     * Read only when buildMonths starts from empty months, so it must be set before the first page
     * arrives; it neither rebuilds nor notifies by itself.
     */
    fun setMonthOffset(offset: Int) {
        this.monthOffset = offset
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A payload means only the model changed: swap it and keep the nested list as it is.
        if (payloads.isNotEmpty()) {
            (holder as? MonthViewHolder)?.updateModel(months[position])
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * A simple view holder to bind the month items
     */
    class MonthViewHolder(
        private val binding: EventCalendarMonthItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun updateModel(item: EventMonthModel) {
            binding.model = item
        }

        /**
         * Each full bind installs a new vertical LinearLayoutManager and a new
         * EventCalendarAdapter with stable ids, so the nested list is rebuilt every time;
         * updateModel avoids this.
         */
        fun bind(item: EventMonthModel, onEventClick: (Event) -> Unit) {
            binding.model = item

            binding.recyclerView.let {
                it.layoutManager = LinearLayoutManager(
                    binding.root.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )

                // Clicks in the nested list reach the same onEventClick the outer adapter was
                // given.
                it.adapter = EventCalendarAdapter(onEventClick).apply {
                    setHasStableIds(true)
                }

                // Keeps up to 20 off-screen nested rows ready for reuse without rebinding.
                it.setItemViewCacheSize(20)
            }
        }

        companion object {
            fun create(parent: ViewGroup) = EventCalendarMonthItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { MonthViewHolder(it) }
        }
    }
}
