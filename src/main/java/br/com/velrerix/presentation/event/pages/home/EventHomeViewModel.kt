/*
 * Keeps the event home navigation state, which starts idle, and a Resource state that starts
 * loading. refresh resets the state to loading through postValue, which works from any thread.
 */
package br.com.velrerix.presentation.event.pages.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.presentation.binding.Refreshable
import br.com.velrerix.presentation.model.Resource

class EventHomeViewModel : ViewModel(), Refreshable {
    private val navOptions =
        MutableLiveData(EventHomeNavigationState(EventHomeNavigationOptions.IDLE, null))
    val state = MutableLiveData<Resource>(Resource.loading())

    override fun refresh() {
        state.postValue(Resource.loading())
    }
}
