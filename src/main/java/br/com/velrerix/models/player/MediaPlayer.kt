/*
 * Declares the contract for a media player with observable status: it prepares a media item,
 * controls playback and notifies registered observers of status changes.
 */
package br.com.velrerix.models.player

interface MediaPlayer {

    val playerStatus: MediaPlayerStatus

    val preparedMedia: Media?

    fun play()

    fun stop()

    fun pause()

    fun prepare(media: Media)

    fun releasePlayer()

    fun removeObserver(observer: MediaPlayerObserver)

    fun registerObserver(observer: MediaPlayerObserver)

    fun notifyObservers(status: MediaPlayerStatus)

    fun notifyObservers()
}
