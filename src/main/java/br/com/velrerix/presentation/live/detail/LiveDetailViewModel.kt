/*
 * Holds the state of one live room: the channel, the reaction totals of the transmission on air,
 * and the result of sharing it. The totals are loaded on creation and on refreshReactions. reactTo
 * adds one reaction locally and sends it, and onSummary replaces both the totals and, when the
 * server reports a newer transmission, the channel. All updates run on the main thread because
 * they set LiveData values directly.
 */
package br.com.velrerix.presentation.live.detail

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.live.LiveAnswer
import br.com.velrerix.domain.model.live.LiveReactionSummary
import br.com.velrerix.domain.model.live.LiveReactionSummaryPage
import br.com.velrerix.domain.model.share.ShareContent
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.repository.LiveRoomRepository
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.model.Resource
import br.com.velrerix.share.usecase.ShareUseCase
import br.com.velrerix.ui.mapper.live.LiveChannelFormatter
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The live room of a channel: the player's channel, the reaction totals of the transmission on air
 * and the reactions the user sends. A reaction counts on screen at once and is sent right away; the
 * answer of the server replaces the totals.
 */
class LiveDetailViewModel(
    liveChannel: LiveChannelUI,
    application: Application,
    private val formatter: LiveChannelFormatter,
    private val liveChannelRepository: LiveRoomRepository,
    private val share: ShareUseCase
) : AndroidViewModel(application) {

    /**
     * This starts as the channel from the intent. onSummary replaces it when the server reports a
     * new transmission.
     */
    private val mutableChannel = MutableLiveData(liveChannel)
    val channel: LiveData<LiveChannelUI> = mutableChannel

    /**
     * Totals by reaction name.
     */
    private val reactions = MutableLiveData<HashMap<String, LiveReactionSummary>>(HashMap())

    private val mutableShareResult = MutableLiveData<Resource>()
    val shareResult: LiveData<Resource> = mutableShareResult

    init {
        refreshReactions()
    }

    fun getReactionsLiveData(): LiveData<HashMap<String, LiveReactionSummary>> = reactions

    /**
     * Sends one reaction of the user to the transmission on air; off air nothing is sent.
     */
    fun reactTo(title: String) {
        // Off air there is no transmission id, so the tap changes nothing.
        val transmissionId = mutableChannel.value?.transmissionId ?: return
        // The totals are copied before changing, so the published map is never changed in place.
        val totals = HashMap(reactions.value.orEmpty())
        // A total of 3 for "amem" becomes 4. A reaction not yet in the map starts at 1.
        totals[title] = LiveReactionSummary(title, (totals[title]?.total ?: 0) + 1)
        reactions.value = totals

        viewModelScope.launch(Dispatchers.Main) {
            // One answer is sent, stamped with the current time.
            val result = liveChannelRepository.submitLiveAnswers(transmissionId, listOf(LiveAnswer(title, Date())))
            // On an error the local increment stays until the next summary replaces the totals.
            if (result is Result.Success) onSummary(result.data)
        }
    }

    /**
     * Reads the totals of the transmission on air since it started; a transmission that started
     * since then takes its place.
     */
    fun refreshReactions() {
        // Without a transmission start time (off air) there is nothing to load.
        val start = mutableChannel.value?.transmissionStart ?: return
        viewModelScope.launch(Dispatchers.Main) {
            val result = liveChannelRepository.getLiveAnswers(start)
            if (result is Result.Success) onSummary(result.data)
        }
    }

    private fun onSummary(page: LiveReactionSummaryPage) {
        // formatter.withTransmission builds the updated channel, which the activity then uses to
        // reload its title and stream.
        page.newTransmission?.let { transmission ->
            mutableChannel.value = mutableChannel.value?.let { formatter.withTransmission(it, transmission) }
        }
        // The whole map is replaced, so a reaction missing from the page disappears from the
        // totals. If two entries share a name, the last one is kept.
        reactions.value = HashMap(page.liveSummaryReactions.associateBy { it.name })
    }

    fun share() {
        // The channel is never null here, because the LiveData starts with it.
        val channel = mutableChannel.value ?: return
        mutableShareResult.value = Resource.loading()
        viewModelScope.launch(Dispatchers.Main) {
            val result = share.execute(
                ShareContent(channel.id.toInt(), null, ShareSection.LIVE.value, null, channel.name)
            )
            mutableShareResult.value = when (result) {
                is Result.Success -> Resource.success(result.data)
                is Result.Error -> Resource.error(Throwable(""))
            }
        }
    }
}
