/*
 * Loads a paged list of events for the selected month and exposes it as UI state, along with
 * one-shot navigation requests when an event is tapped. fetchData and refresh restart from the
 * first page of 15, while loadMore asks for the page after the one recorded in pageInfo. Each
 * request runs as the single fetchJob, and getEventList is the only place that queries the use
 * case and posts results.
 */
package br.com.velrerix.presentation.event.fragments.event_calendar

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.event.ticket.Event
import br.com.velrerix.event.model.Meta2 as Meta
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarAction
import br.com.velrerix.presentation.event.pages.calendar.EventCalendarNavigationOptions
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import br.com.velrerix.presentation.model.UiState
import br.com.velrerix.presentation.binding.Refreshable
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EventCalendarViewModel(
    private val listEventUseCase: ListEventUseCase,
) : ViewModel(), Refreshable {
    /**
     * Starts as Idle; postValue is used throughout because updates come from coroutines on the IO
     * dispatcher.
     */
    private val mutableEvents = MutableLiveData<UiState<PagedList<Event>>>(UiState.Idle())
    val events: LiveData<UiState<PagedList<Event>>>
        get() = mutableEvents

    val selectedMonth: ObservableField<Int> = ObservableField(currentMonth())

    /**
     * Read once at construction, so it starts at the current month; after that only setMonth
     * changes it.
     */
    var lastSelectedMonth: Int = selectedMonth.get() ?: 0

    /**
     * Holds the newest request so that a later fetch can cancel it or wait for it.
     */
    private var fetchJob: Job? = null

    private val navigationEvents = MutableLiveData<EventCalendarAction>()
    val navigation: LiveData<EventCalendarAction>
        get() = navigationEvents

    /**
     * Replaced by the meta of every successful response, and read by loadMore to compute the next
     * offset.
     */
    var pageInfo: Meta = Meta(15L, null, 0L, 0L)
        private set

    private fun navigate(option: EventCalendarNavigationOptions, data: Any?) {
        navigationEvents.postValue(EventCalendarAction(option, data))
    }

    override fun refresh() {
        fetchData()
    }

    fun fetchData() {
        mutableEvents.postValue(UiState.Loading())
        // Cancels any running load, including a chained loadMore page, so a stale result cannot
        // overwrite the new first page.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            getEventList(15L, 0L)
        }
    }

    fun onEventItemClick(event: Event) {
        navigate(EventCalendarNavigationOptions.EVENT_DETAIL, event)
    }

    /**
     * java.util.Date months are zero-based, so January gives 0.
     */
    fun currentMonth() = Date().month

    fun setMonth(month: Int) {
        lastSelectedMonth = month
    }

    fun getMonthIndex(): Int = selectedMonth.get() ?: 0

    internal suspend fun getEventList(
        limit: Long,
        offset: Long
    ) {
        // Both filters are always sent: the selected month, which falls back to 0 when unset, and
        // the agenda flag.
        val filter = listOf(
            EventFilter(
                selectedMonth.get() ?: 0,
                null,
                EventFilterType.FROM_MONTH
            ),
            EventFilter(
                0,
                null,
                EventFilterType.AGENDA_ENABLED
            )
        )
        // A success posts this page as the new state; nothing here merges it with earlier pages.
        when (val result = listEventUseCase.listEvents(limit = limit, offset = offset, filters = filter)) {
            is Result.Success -> {
                result.data.run {
                    pageInfo = this.meta
                    mutableEvents.postValue(UiState.Success(this))
                }
            }
            is Result.Error -> {
                mutableEvents.postValue(UiState.Error(""))
            }
        }
    }

    fun loadMore() {
        // A running job is awaited, not cancelled, so pages arrive in order and pageInfo is up to
        // date when the offset is computed; with limit 15 and offset 0, the next request uses
        // offset 15.
        if (fetchJob?.isActive == true) {
            // Wait for the running request before asking for the next page
            val previous = fetchJob
            fetchJob = viewModelScope.launch {
                try {
                    previous?.join()
                } catch (e: CancellationException) {
                    previous?.cancel()
                    throw e
                }
                withContext(Dispatchers.IO) {
                    getEventList(pageInfo.limit, pageInfo.offset + pageInfo.limit)
                }
            }
        } else {
            // This does nothing to a finished job, and fetchJob still ends up pointing at the
            // latest launch.
            fetchJob?.cancel()
            fetchJob =
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        getEventList(pageInfo.limit, pageInfo.offset + pageInfo.limit)
                    }
                }
        }
    }
}
