/*
 * Holds audio-player state for one preach's detail page and turns button presses into events. Each
 * control method posts a PreachDetailAudioEvent with no payload to actions for the view to carry
 * out. The view feeds player state into playerStatus, and three boolean LiveData streams for the
 * layout are derived from it.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.models.player.MediaPlayerStatus

class PreachAudioViewModel(preach: Preach, application: Application) :
    AndroidViewModel(application) {

    /**
     * Starts true, and startPlayback clears it before playing, so a play the user starts is marked
     * as not automatic.
     */
    private var _autoPlay = true

    private val _actions = MutableLiveData<PreachDetailAudioEvent>()
    val actions: LiveData<PreachDetailAudioEvent>
        get() = _actions

    val autoPlay: Boolean get() = _autoPlay

    val playerStatus: MutableLiveData<MediaPlayerStatus> =
        MutableLiveData(MediaPlayerStatus.FREE)

    val preachItem = PreachAudioItem(preach)

    /**
     * Each status maps to at most one of the three flags, and a status listed in none of them
     * leaves all three false.
     */
    val loadingOrFree: LiveData<Boolean> = Transformations.map(playerStatus) {
        it == MediaPlayerStatus.LOADING || it == MediaPlayerStatus.FREE
    }

    val playing: LiveData<Boolean> = Transformations.map(playerStatus) {
        it == MediaPlayerStatus.PLAYING
    }

    val notPlaying: LiveData<Boolean> = Transformations.map(playerStatus) {
        it == MediaPlayerStatus.PREPARED
                || it == MediaPlayerStatus.FAIL_PREPARED
                || it == MediaPlayerStatus.STOPPED
                || it == MediaPlayerStatus.PAUSED
                || it == MediaPlayerStatus.ENDED
                || it == MediaPlayerStatus.CHANGED_RADIO
    }

    fun seekForward() {
        // Setting value requires the main thread, and a new event replaces any event not yet
        // observed.
        _actions.value =
            PreachDetailAudioEvent(
                PreachDetailAudioAction.FORWARD, null
            )
    }

    fun pause() {
        val event = PreachDetailAudioEvent(
            PreachDetailAudioAction.PAUSE, null
        )
        _actions.value = event
    }

    fun startPlayback() {
        _autoPlay = false
        play()
    }

    fun play() {
        val event = PreachDetailAudioEvent(
            PreachDetailAudioAction.PLAY, null
        )
        _actions.value = event
    }

    fun seekBackward() {
        val event = PreachDetailAudioEvent(
            PreachDetailAudioAction.REWIND, null
        )
        _actions.value = event
    }

    fun setAutoPlay(value: Boolean) {
        _autoPlay = value
    }
}
