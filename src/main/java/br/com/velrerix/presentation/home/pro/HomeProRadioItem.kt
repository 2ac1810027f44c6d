/*
 * Wraps one RadioPlayer behind LiveData for the radio controls. setRadios creates the player on
 * first use with the application context and registers this as its observer. onAction and
 * togglePlay forward commands to the player. Status callbacks in onStatusChange become the
 * loading, playing, title and arrow values. Commands before the first setRadios are ignored, and
 * onCleared unregisters and releases the player.
 */
package br.com.velrerix.presentation.home.pro

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.home.HomeRadio
import br.com.velrerix.models.player.MediaPlayerObserver
import br.com.velrerix.models.player.MediaPlayerStatus
import br.com.velrerix.models.player.Radio
import br.com.velrerix.models.player.RadioPlayer
import br.com.velrerix.models.player.RadioPlayerImpl

/**
 * State of the home radio controls: the selected radio, whether it loads or plays, and whether
 * there is a radio before or after it. Holds the radio player, which lives as long as this view
 * model.
 */
class HomeProRadioItem : ViewModel(), MediaPlayerObserver {

    /**
     * This stays null until setRadios and becomes null again in onCleared.
     */
    private var player: RadioPlayer? = null

    // The player may report from a background thread, so every update here uses postValue.
    private val title = MutableLiveData<String>()
    /**
     * These start at false, so before any radio the controls show stopped with both arrows hidden.
     */
    private val loading = MutableLiveData(false)
    private val playing = MutableLiveData(false)
    private val hasNext = MutableLiveData(false)
    private val hasPrevious = MutableLiveData(false)

    fun getTitle(): LiveData<String> = title

    fun isLoading(): LiveData<Boolean> = loading

    fun isPlaying(): LiveData<Boolean> = playing

    fun hasNext(): LiveData<Boolean> = hasNext

    fun hasPrevious(): LiveData<Boolean> = hasPrevious

    /**
     * The player is made on the first call; later calls only hand it the new radio list.
     */
    fun setRadios(context: Context, radios: List<HomeRadio>) {
        // The application context keeps the player from holding an activity, since the player
        // outlives view recreation.
        val radioPlayer = player ?: RadioPlayerImpl(context.applicationContext).also {
            it.registerObserver(this)
            player = it
        }

        radioPlayer.setRadioList(radios.map { Radio(it.id, it.title, it.image, it.url) })
        radioPlayer.setSelectedRadioPos(radioPlayer.getSelectedRadioPos())
        // Title and arrows are refreshed here directly rather than by waiting for a status
        // callback.
        updateSelection()
    }

    fun onAction(action: HomeProRadioFragmentActions) {
        // With no player yet, every action is dropped.
        val radioPlayer = player ?: return

        when (action) {
            HomeProRadioFragmentActions.PLAY -> {
                // A player with nothing loaded prepares the selected radio, which starts playing
                // once it is ready.
                if (radioPlayer.getPlayerStatus() == MediaPlayerStatus.FREE) {
                    radioPlayer.prepareRadio()
                } else {
                    radioPlayer.play()
                }
            }
            HomeProRadioFragmentActions.PAUSE -> radioPlayer.pause()
            HomeProRadioFragmentActions.NEXT_RADIO -> radioPlayer.nextRadio()
            HomeProRadioFragmentActions.PREVIOUS_RADIO -> radioPlayer.previousRadio()
        }
    }

    fun togglePlay() {
        // True pauses; false or no value yet plays.
        onAction(if (playing.value == true) HomeProRadioFragmentActions.PAUSE else HomeProRadioFragmentActions.PLAY)
    }

    /**
     * LOADING sets only loading and leaves playing as it was. Any status not listed just clears
     * loading.
     */
    override fun onStatusChange(status: MediaPlayerStatus) {
        when (status) {
            MediaPlayerStatus.FREE -> {
                loading.postValue(false)
                playing.postValue(false)
            }
            MediaPlayerStatus.PREPARED -> {
                loading.postValue(false)
                playing.postValue(true)
            }
            MediaPlayerStatus.STOPPED, MediaPlayerStatus.PAUSED -> playing.postValue(false)
            // A radio switch stops the playing flag and refreshes the title and arrows for the new
            // selection.
            MediaPlayerStatus.CHANGED_RADIO -> {
                playing.postValue(false)
                updateSelection()
            }
            MediaPlayerStatus.LOADING -> loading.postValue(true)
            MediaPlayerStatus.PLAYING -> {
                loading.postValue(false)
                playing.postValue(true)
            }
            else -> loading.postValue(false)
        }
    }

    private fun updateSelection() {
        player?.let {
            // No selected radio gives an empty title.
            title.postValue(it.getSelectedRadio()?.getTitle().orEmpty())
            hasNext.postValue(it.hasNextRadio())
            hasPrevious.postValue(it.hasPreviousRadio())
        }
    }

    /**
     * The observer is removed before release, so statuses reported during release do not reach
     * this cleared view model.
     */
    override fun onCleared() {
        player?.removeObserver(this)
        player?.releasePlayer()
        player = null
        super.onCleared()
    }
}
