/*
 * Holds the state of the event list filter screen: event categories loaded through the use case
 * and exposed as a Resource in LiveData, plus two fixed groups of date and subscription filter
 * states. fetchData runs on creation and on every refresh, posting loading and then empty, success
 * or error. setEventFilters restores earlier choices into these states and stores the list so that
 * a later category load marks matching categories active. getSelectedEventFilters turns the active
 * states back into EventFilter values, and resetFilters deactivates them all. Category states are
 * read only while the last Resource is a success.
 */
package br.com.velrerix.presentation.event.pages.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.binding.Refreshable
import br.com.velrerix.domain.usecase.event.GetEventCategoriesUseCase
import br.com.velrerix.presentation.event.model.EventCategory
import br.com.velrerix.presentation.event.model.EventFilterState
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventListFilterViewModel(
    private val listEventCategoryUseCase: GetEventCategoriesUseCase
) : ViewModel(), Refreshable {

    private var eventFilters: List<EventFilter> = listOf()
    private val filterLiveData = MutableLiveData<Resource>()
    private val categoryFilters = listOf(
        EventFilterState(EventFilterType.TODAY),
        EventFilterState(EventFilterType.NEXT_MONTH),
        EventFilterState(EventFilterType.THIS_WEEK),
        EventFilterState(EventFilterType.DATE),
        EventFilterState(EventFilterType.THIS_MONTH)
    )
    private val subscriptionFilters =
        listOf(
            EventFilterState(EventFilterType.WITH_SUBSCRIPTION),
            EventFilterState(EventFilterType.FREE_TO_PARTICIPATE)
        )

    init {
        fetchData()
    }

    override fun refresh() {
        fetchData()
    }

    fun resetFilters() {
        // Categories exist only inside a success Resource, whose data is treated as a list, so in
        // any other state only the fixed groups are deactivated.
        if (filterLiveData.value?.status == Status.SUCCESS) {
            (filterLiveData.value?.data as List<*>).filterIsInstance<EventCategory>().forEach { it.deactivate() }
        }
        categoryFilters.forEach { it.deactivate() }
        subscriptionFilters.forEach { it.deactivate() }
    }

    private fun fetchData() {
        // This is set synchronously, so the call must come from the main thread. Later results use
        // postValue because the coroutine runs on Dispatchers.Default.
        filterLiveData.value = Resource.loading()

        viewModelScope.launch(Dispatchers.Default) {
            val eventCategories = listEventCategoryUseCase()

            if (eventCategories is Result.Success) {
                with(eventCategories.data) {
                    if (items.isEmpty()) {
                        filterLiveData.postValue(Resource.empty())
                        return@launch
                    }

                    // A category is created active when any stored filter has the same id. For
                    // example, a stored filter with id 3 marks the category with id 3 active.
                    filterLiveData.postValue(Resource.success(items.map { EventCategory(it, eventFilters.any { filter -> filter.id == it.id }) }))
                }
            } else if (eventCategories is Result.Error) {
                // A Result.Error becomes an error Resource with an empty message. Any other Result
                // kind posts nothing, so the state stays loading.
                filterLiveData.postValue(Resource.error(Throwable("")))
            }
        }
    }

    fun getFilterState(): LiveData<Resource> = filterLiveData

    fun getCategoryFilters(): List<EventFilterState> = categoryFilters

    fun getSelectedEventFilters(): List<EventFilter> {
        val selectedFilters = mutableListOf<EventFilter>()

        if (filterLiveData.value?.status == Status.SUCCESS) {
            // Only categories whose active value is exactly true are included. A null value counts
            // as inactive.
            selectedFilters.addAll((filterLiveData.value?.data as List<*>).filterIsInstance<EventCategory>()
                .filter { it.activeLiveData.value == true }
                .run {
                    this.map {
                        EventFilter(
                            it.getCategoryId(),
                            it.getSelectedDate(),
                            it.getFilterType()
                        )
                    }
                })
        }

        with(selectedFilters) {
            addAll(
                categoryFilters.filter {
                    it.activeLiveData.value == true
                }.map {
                    // Date filters carry no category id, only the selected date and the type.
                    EventFilter(
                        null,
                        it.getSelectedDate(),
                        it.getFilterType()
                    )
                }
            )
            addAll(
                subscriptionFilters.filter { it.activeLiveData.value == true }.map {
                    // Subscription filters carry only their type.
                    EventFilter(
                        null,
                        null,
                        it.getFilterType()
                    )
                }
            )
        }

        return selectedFilters.toList()
    }

    fun getSubscriptionFilters(): List<EventFilterState> = subscriptionFilters

    fun setEventFilters(eventFilterList: List<EventFilter>) {
        eventFilters = eventFilterList

        // Only the first category filter with a matching type is restored
        for (filterState in categoryFilters) {
            // Types with no matching filter are skipped. Earlier states are never deactivated
            // here, so already active states stay active.
            if (eventFilterList.none { filter -> filter.type == filterState.getFilterType() }) continue

            val aux = eventFilterList.firstOrNull { filter -> filter.type == filterState.getFilterType() }
            // The selected date is taken from the matching filter's name field.
            filterState.setSelectedDate(aux?.name)
            filterState.activate()

            break
        }

        // Every subscription state whose type appears in the list is activated.
        subscriptionFilters.forEach {
            if (eventFilterList.any { filter -> filter.type == it.getFilterType() }) {
                it.activate()
            }
        }
    }
}
