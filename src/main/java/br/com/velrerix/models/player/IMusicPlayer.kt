/*
 * Adds progress, duration and seekTo to MediaPlayer, all in milliseconds.
 */
package br.com.velrerix.models.player

/**
 * A single-track player that can also report and move its playback position, in milliseconds.
 */
interface IMusicPlayer : MediaPlayer {

    val progress: Int

    val duration: Int

    fun seekTo(position: Int)
}
