/*
 * Loads a paged list of events and exposes its loading, empty, success or error state, the paging
 * meta and the list type as LiveData. fetchData starts a first-page request with the given user
 * filters. refresh and removeFilter rerun it with the stored filters, and loadMore asks for the
 * page after the one the latest meta describes. Each request puts the default filters ahead of the
 * user filters before calling the use case. A single job field holds the running request.
 */
package br.com.velrerix.presentation.event.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.binding.Refreshable
import br.com.velrerix.event.model.Meta2
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import br.com.velrerix.presentation.model.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class EventListViewModel(
    private val listType: EventListType?,
    private val listEventUseCase: ListEventUseCase
) : ViewModel(), Refreshable {
    /**
     * When no list type is passed, the value starts as ALL_EVENTS.
     */
    private val _listTypeLiveData by lazy {
        MutableLiveData(listType ?: allEventsType())
    }

    val listTypeLiveData: LiveData<EventListType> = _listTypeLiveData

    private val _state = MutableLiveData<Resource>()

    val state: LiveData<Resource>
        get() = _state

    private var job: Job? = null

    /**
     * lazy defers the abstract createMeta() until first access, so it is not called while this
     * base class is still being constructed.
     */
    private val metaLiveData by lazy { MutableLiveData(createMeta()) }

    fun getMetaLiveData(): LiveData<Meta2> = metaLiveData

    /**
     * Holds the user-chosen filters; fetchData replaces them with a copy only once its coroutine
     * runs.
     */
    var filters: MutableList<EventFilter> = mutableListOf()
        private set

    fun removeFilter(item: EventFilter) {
        filters.remove(item)
        fetchData(filters)
    }

    private fun allEventsType() = EventListType.ALL_EVENTS

    override fun refresh() {
        fetchData(filters)
    }

    fun fetchData(filters: List<EventFilter>) {
        _state.postValue(Resource.loading())

        // Any earlier request, including a page load, is cancelled before the new first page is
        // requested.
        job?.cancel()

        job = viewModelScope.launch(Dispatchers.IO) {
            this@EventListViewModel.filters = filters.toMutableList()
            // The first page is 15 items from offset 0.
            getEventList(15L, 0L)
        }
    }

    internal suspend fun getEventList(limit: Long, offset: Long) {
        // With one user filter, the list sent holds two filters, with NEXT at the front.
        val filters = createDefaultFilters().toMutableList().apply {
            addAll(this@EventListViewModel.filters)
        }

        when (val result = listEventUseCase.listEvents(offset, limit, filters)) {
            is Result.Success -> {
                val response = result.data

                metaLiveData.postValue(response.meta)

                // An empty first page reports Resource.empty; an empty later page goes out as a
                // success, so the list keeps the events already loaded. The meta is updated first.
                if (response.items.isEmpty() && offset == 0L) {
                    _state.postValue(Resource.empty())

                    return
                }

                _state.postValue(Resource.success(response))
            }
            is Result.Error -> {
                // Only the error message text reaches observers, wrapped in a new Throwable.
                _state.postValue(Resource.error(Throwable(result.errorMessage)))
            }
        }
    }

    fun loadMore() {
        // A page load is skipped while any request is in flight, so a filtered first-page
        // request is never replaced.
        if (job?.isActive == true) return

        job?.cancel()

        job = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The next page starts right after the current one
                getMetaLiveData().value?.let {
                    // With a meta limit of 15 and offset 30, this requests 15 items from offset
                    // 45; nothing loads while the meta value is null.
                    getEventList(it.limit, it.offset + it.limit)
                }
            }
        }
    }

    /**
     * Subclasses may override this to change or drop the NEXT filter sent with every request.
     */
    protected open fun createDefaultFilters(): List<EventFilter> {
        return listOf(
            EventFilter(null, null, EventFilterType.NEXT)
        )
    }

    protected abstract fun createMeta(): Meta2
}
