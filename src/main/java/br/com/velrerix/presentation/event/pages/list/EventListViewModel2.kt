package br.com.velrerix.presentation.event.pages.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The navigation live data built in init is not kept in a field, so this model exposes no state.
 */
class EventListViewModel2() : ViewModel() {

    init {
        // Navigation state starts as idle; the live data is not kept
        MutableLiveData(EventListNavigation(EventListNavigationOptions.IDLE, null))
    }
}
