/*
 * The contract MusicPlayer implements: prepare or change loads an audio, play, pause and stop act
 * on it, and a Callback hears about each change.
 */
package br.com.velrerix.models.player

/**
 * A player of one audio at a time that reports its state to registered callbacks; times are in
 * milliseconds.
 */
interface Player {

    fun prepare(audio: Audio)

    fun stop(): Boolean

    fun pause(): Boolean

    fun play()

    fun registerCallback(callback: Callback)

    fun unregisterCallback(callback: Callback)

    fun seekTo(position: Long)

    fun getDuration(): Int

    fun getProgress(): Int

    fun isPlaying(audio: Audio): Boolean

    fun isPlaying(): Boolean

    /**
     * Replaces the current audio with the given one and plays it.
     */
    fun change(audio: Audio)

    fun getCurrentAudio(): Audio?

    /**
     * Like change, for an audio whose url is a file saved on the device.
     */
    fun changeToDisk(audio: Audio)

    fun releasePlayer()

    interface Callback {
        // MusicPlayer passes false as isPlaying when loading starts and true once the audio is
        // prepared.
        fun onPrepareStatusChange(isPlaying: Boolean)
        fun onPaused()
        fun onStarted(audio: Audio)
        fun onStopped()
    }
}
