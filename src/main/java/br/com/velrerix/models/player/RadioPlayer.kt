/*
 * Combines a radio list and its selected position with playback controls and a list of observers;
 * getPlayerStatus and getPreparedMedia report the current state.
 */
package br.com.velrerix.models.player

/**
 * A player for a list of radios, one selected at a time, that reports status changes to registered
 * observers.
 */
interface RadioPlayer {
    fun getPlayerStatus(): MediaPlayerStatus

    fun getPreparedMedia(): Media?

    fun getRadioList(): List<Radio>

    fun setRadioList(radioList: List<Radio>)

    fun getSelectedRadio(): Radio?

    fun getSelectedRadioPos(): Int

    fun setSelectedRadioPos(selectedRadioPos: Int)

    fun hasNextRadio(): Boolean

    fun hasPreviousRadio(): Boolean

    fun nextRadio()

    fun previousRadio()

    fun prepareRadio()

    /**
     * Takes any Media, not only a Radio from the list.
     */
    fun prepare(media: Media)

    fun play()

    fun pause()

    fun stop()

    fun releasePlayer()

    fun registerObserver(observer: MediaPlayerObserver)

    fun removeObserver(observer: MediaPlayerObserver)

    fun notifyObservers()

    fun notifyObservers(status: MediaPlayerStatus)
}
