/*
 * Keeps the event detail screen's state. It loads one event by id when created and on refresh, and
 * exposes it as a loading, success or error Resource. User actions become NavigationEvent values
 * for the view to act on. Loading and sharing run on the IO dispatcher and publish through
 * postValue, so observers receive results on the main thread. Map, calendar, event site and share
 * read the event from the last posted state, so before a successful load they pass null data.
 * EventModel receives this view model as its upload callback, which sends selected URIs and
 * entered text back into navigation.
 */
package br.com.velrerix.presentation.event.pages.detail

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.event.ticket.Event
import br.com.velrerix.share.usecase.ShareUseCase
import br.com.velrerix.user.mapper.GetUserUseCase
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.usecase.event.GetEventUseCase
import br.com.velrerix.domain.usecase.event.SelectedEventHolder
import br.com.velrerix.presentation.event.model.EventModel
import br.com.velrerix.presentation.event.model.EventScheduleDayModel
import br.com.velrerix.presentation.event.model.EventAttractionModel
import br.com.velrerix.presentation.event.model.EventUploadCallback
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.presentation.binding.Refreshable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventDetailViewModel(
    private val eventId: Int,
    private val viewEventUseCase: GetEventUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val shareUseCase: ShareUseCase,
    private val passEventToPurchaseUseCase: SelectedEventHolder
) : ViewModel(), EventUploadCallback, Refreshable {

    private val _state = MutableLiveData<Resource>()
    val state: LiveData<Resource> = _state

    /**
     * Every navigation request is posted here, and siteLink and contact are derived from it, so
     * each new event replaces what they expose.
     */
    private var _navigation = MutableLiveData<NavigationEvent>()
    val navigation: LiveData<NavigationEvent> = _navigation

    private val _shareResult = MutableLiveData<Resource>()
    val shareResult: LiveData<Resource> = _shareResult

    private val shareSection = ShareSection.EVENT

    /**
     * Starts loading the event during construction, so the view does not have to trigger the first
     * fetch.
     */
    init {
        fetchData()
    }

    // Ticket field carried by the latest navigation event, if any
    val siteLink: LiveData<EventAttractionModel?> = Transformations.map(_navigation) { it.data as? EventAttractionModel }

    // Schedule day carried by the latest navigation event, if any
    val contact: LiveData<EventScheduleDayModel?> = Transformations.map(_navigation) { it.data as? EventScheduleDayModel }

    fun navigateToIdle() {
        navigate(EventDetailNavigationOptions.IDLE, null)
    }

    /**
     * Chooses the purchase route by login state: if GetUserUseCase returns a null user, the
     * not-logged-in option is posted instead.
     */
    fun navigateToTicketPurchase() {
        val user = getUserUseCase.getUser()

        if (user != null) {
            navigate(EventDetailNavigationOptions.TICKET_PURCHASE, null)
        } else {
            navigate(EventDetailNavigationOptions.TICKET_PURCHASE_FAIL_USER_NOT_LOGGED_IN, null)
        }
    }

    fun openMap() {
        val eventModel = _state.value?.data as? EventModel

        navigate(EventDetailNavigationOptions.OPEN_MAP, eventModel?.mapUri)
    }

    fun openCalendar() {
        val eventModel = _state.value?.data as? EventModel

        navigate(EventDetailNavigationOptions.CALENDAR, eventModel)
    }

    fun passEventToPurchase(event: Event) {
        passEventToPurchaseUseCase.select(event)
    }

    fun share() {
        // The loading state is posted before the background work starts, so the view can show
        // progress until shareUseCase returns.
        _shareResult.postValue(Resource.loading())

        viewModelScope.launch(Dispatchers.IO) {
            val eventModel = _state.value?.data as? EventModel
            val shareContent = ShareContent(eventId, null, shareSection.value, null, eventModel?.name)

            // Only the success data is passed on; an error becomes a generic error Resource
            // without the result's details.
            when (val result = shareUseCase.execute(shareContent)) {
                is Result.Success -> _shareResult.postValue(Resource.success(result.data))
                is Result.Error -> _shareResult.postValue(Resource.error(Throwable(message = "")))
            }
        }
    }

    override fun refresh() {
        fetchData()
    }

    override fun onUriSelected(url: Uri) {
        navigate(EventDetailNavigationOptions.OPEN_URL, url)
    }

    override fun onTextEntered(email: String) {
        navigate(EventDetailNavigationOptions.SEND_EMAIL, email)
    }

    fun fetchData() {
        _state.postValue(Resource.loading())
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = viewEventUseCase.getEvent(eventId)) {
                is Result.Success -> _state.postValue(Resource.success(EventModel(result.data, this@EventDetailViewModel)))
                is Result.Error -> _state.postValue(Resource.error(Throwable(message = "")))
            }
        }
    }

    /**
     * postValue keeps only the latest pending value, so two calls made before the main thread runs
     * deliver only the second.
     */
    fun navigate(navigationOption: EventDetailNavigationOptions, data: Any?) {
        _navigation.postValue(NavigationEvent(navigationOption, data))
    }

    fun openEventSite() {
        val eventModel = _state.value?.data as EventModel?

        navigate(EventDetailNavigationOptions.ACCESS_EVENT_SITE, eventModel?.link)
    }

    fun openSite() {
        // Uses the description of the attraction carried by the latest navigation event, or null
        // if that event carried a different payload.
        navigate(EventDetailNavigationOptions.ACCESS_SITE, siteLink.value?.getDescription())
    }
}
