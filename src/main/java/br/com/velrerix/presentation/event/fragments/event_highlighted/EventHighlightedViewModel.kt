/*
 * Sets up event-list loading for highlighted events and turns user clicks into navigation
 * requests. It passes null and the use case to EventListViewModel and overrides the default
 * filters and the meta. Each click is published as an EventHighlightedNavigation holding an option
 * and an optional payload.
 */
package br.com.velrerix.presentation.event.fragments.event_highlighted

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.velrerix.event.ticket.Event
import br.com.velrerix.event.model.Meta2 as Meta
import br.com.velrerix.domain.usecase.event.ListEventUseCase
import br.com.velrerix.presentation.event.pages.filter.EventFilter
import br.com.velrerix.presentation.event.pages.filter.EventFilterType
import br.com.velrerix.presentation.event.viewmodels.EventListViewModel

class EventHighlightedViewModel(
    listEventUseCase: ListEventUseCase
) : EventListViewModel(null, listEventUseCase) {
    /**
     * postValue may be called from any thread; several posts made before the main thread runs
     * deliver only the last one.
     */
    private var mutableNavigation = MutableLiveData<EventHighlightedNavigation>()
    val navigation: LiveData<EventHighlightedNavigation> = mutableNavigation

    private fun postNavigation(option: EventHighlightedFragmentNavigationOptions, data: Any?) {
        mutableNavigation.postValue(EventHighlightedNavigation(option, data))
    }

    fun onHighlightedEventItemClick(item: Event) {
        postNavigation(EventHighlightedFragmentNavigationOptions.EVENT_DETAIL, item)
    }

    fun onEventListClick() {
        postNavigation(EventHighlightedFragmentNavigationOptions.EVENT_LIST, null)
    }

    /**
     * Two filters, HIGHLIGHTED then NEXT, each with its first two fields null.
     */
    override fun createDefaultFilters(): MutableList<EventFilter> {
        return mutableListOf(
            EventFilter(null, null, EventFilterType.HIGHLIGHTED),
            EventFilter(null, null, EventFilterType.NEXT)
        )
    }

    override fun createMeta(): Meta {
        return Meta(10L, null, 0L, 0L)
    }
}
