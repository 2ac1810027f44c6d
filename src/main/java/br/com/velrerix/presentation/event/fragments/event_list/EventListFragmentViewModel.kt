/*
 * Adds navigation signals and list defaults to the shared EventListViewModel. A filter click or an
 * item click posts a NavigationEvent through the navigation LiveData, carrying the tapped Event
 * for detail or null for the filter screen. The defaults are a single NEXT filter and a fixed
 * starting Meta2.
 */
package br.com.velrerix.presentation.event.fragments.event_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.event.ticket.Event
import br.com.velrerix.event.model.Meta2
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import br.com.velrerix.presentation.event.viewmodels.EventListViewModel

class EventListFragmentViewModel(
    type: EventListType?,
    listEventUseCase: ListEventUseCase,
) : EventListViewModel(type, listEventUseCase) {
    private var mutableNavigation: MutableLiveData<NavigationEvent?> = MutableLiveData()
    val navigation: LiveData<NavigationEvent?> = mutableNavigation

    private fun postNavigation(
        option: EventListFragmentNavigationOptions,
        payload: Any?
    ) {
        // postValue can be called from any thread and delivers on the main thread, and posts made
        // before that delivery keep only the last value.
        mutableNavigation.postValue(NavigationEvent(option, payload))
    }

    fun onFilterClick() {
        postNavigation(EventListFragmentNavigationOptions.EVENT_FILTER, null)
    }

    fun onRegularEventItemClick(event: Event) {
        postNavigation(EventListFragmentNavigationOptions.EVENT_DETAIL, event)
    }

    override fun createDefaultFilters() = listOf(
        EventFilter(null, null, EventFilterType.NEXT)
    )

    override fun createMeta() = Meta2(15L, null, 0L, 0L)
}
