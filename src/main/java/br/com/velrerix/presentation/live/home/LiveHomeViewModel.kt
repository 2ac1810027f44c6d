/*
 * Loads the live home from LiveHomeRepository and splits it into LiveData: a status, the on-air
 * header, all channels and the formatted schedule. load() runs on creation and on retry and
 * restarts the schedule. loadMoreTransmissions() appends further pages using the paging meta kept
 * from the last response. share() is independent and reports through shareResult. Everything runs
 * on the main dispatcher.
 */
package br.com.velrerix.presentation.live.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.live.LiveChannel
import br.com.velrerix.domain.model.live.LiveTransmission
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.repository.LiveHomeRepository
import br.com.velrerix.event.model.Meta2
import br.com.velrerix.event.model.hasNextPage
import br.com.velrerix.mapper.ListMapper
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.LiveTransmissionUI
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.share.usecase.ShareUseCase
import br.com.velrerix.ui.mapper.live.LiveChannelFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The live home: the channel on air on top, every channel below it and the transmission schedule,
 * paged.
 */
class LiveHomeViewModel(
    private val liveHomeRepository: LiveHomeRepository,
    private val shareUseCase: ShareUseCase,
    private val channelsMapper: ListMapper<LiveChannel, LiveChannelUI>,
    private val headerChannelMapper: ListMapper<LiveChannel, LiveChannelUI>,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Formats schedule entries with resources taken from the application, so no activity context
     * is held.
     */
    private val transmissionFormatter = LiveChannelFormatter(application.resources)

    private val mutableState = MutableLiveData<Resource>()
    val state: LiveData<Resource> = mutableState

    /**
     * The first channel on air, or null when none is.
     */
    private val mutableHeader = MutableLiveData<LiveChannelUI?>()
    val header: LiveData<LiveChannelUI?> = mutableHeader

    private val mutableChannels = MutableLiveData<List<LiveChannelUI>>()
    val channels: LiveData<List<LiveChannelUI>> = mutableChannels

    private val mutableTransmissions = MutableLiveData<List<LiveTransmissionUI>>()
    val transmissions: LiveData<List<LiveTransmissionUI>> = mutableTransmissions

    private val mutableShareResult = MutableLiveData<Resource>()
    val shareResult: LiveData<Resource> = mutableShareResult

    /**
     * Raw entries of all pages so far. Each new page is appended and the whole list reformatted,
     * so transmissions always holds everything loaded.
     */
    private val loadedTransmissions = mutableListOf<LiveTransmission>()
    /**
     * Null until the first load succeeds, which stops loadMoreTransmissions from running before
     * then.
     */
    private var transmissionsPage: Meta2? = null
    /**
     * True while a page request is in flight, so repeated scroll-end events don't request the same
     * page twice.
     */
    private var isLoadingPage = false

    init {
        load()
    }

    fun load() {
        mutableState.value = Resource.loading()
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = liveHomeRepository.getLiveHome()) {
                is Result.Success -> {
                    val home = result.data
                    // Only live channels go through the header mapper, and the first is kept. With
                    // none live the header is null and the screen shows its empty message.
                    mutableHeader.value = headerChannelMapper.map(home.channels.filter { it.isLive }).firstOrNull()
                    mutableChannels.value = channelsMapper.map(home.channels)
                    // Clearing first makes a retry start the schedule over instead of appending
                    // duplicates.
                    loadedTransmissions.clear()
                    loadedTransmissions.addAll(home.transmissions.items)
                    transmissionsPage = home.transmissions.meta
                    mutableTransmissions.value = loadedTransmissions.map(transmissionFormatter::format)
                    // No channels means the empty status even when the schedule has entries, which
                    // are still published above.
                    mutableState.value = if (home.channels.isEmpty()) Resource.empty() else Resource.success(home)
                }
                is Result.Error -> mutableState.value = Resource.error(Throwable(result.errorMessage.orEmpty()))
            }
        }
    }

    /**
     * Asks for the next page of the schedule, if there is one and none is on its way.
     */
    fun loadMoreTransmissions() {
        val page = transmissionsPage ?: return
        // Example: the meta has a next page and nothing is loading, so the flag is set and one
        // request goes out. A second scroll event before it returns stops here.
        if (isLoadingPage || !page.hasNextPage()) return
        isLoadingPage = true
        viewModelScope.launch(Dispatchers.Main) {
            val result = liveHomeRepository.getLiveSchedule(page)
            // On failure only the flag changes, so the next scroll to the end asks for the same
            // page again.
            if (result is Result.Success) {
                loadedTransmissions.addAll(result.data.items)
                transmissionsPage = result.data.meta
                mutableTransmissions.value = loadedTransmissions.map(transmissionFormatter::format)
            }
            isLoadingPage = false
        }
    }

    /**
     * Registers the share of a channel; the result carries the link to send.
     */
    fun share(channel: LiveChannelUI) {
        mutableShareResult.value = Resource.loading()
        viewModelScope.launch(Dispatchers.Main) {
            // The channel id is converted to Int and the share is tagged with the live section and
            // the channel's name.
            val result = shareUseCase.execute(
                ShareContent(channel.id.toInt(), null, ShareSection.LIVE.value, null, channel.name)
            )
            mutableShareResult.value = when (result) {
                is Result.Success -> Resource.success(result.data)
                is Result.Error -> Resource.error(Throwable(""))
            }
        }
    }
}
