/*
 * Plays one audio at a time through a single Android MediaPlayer and tells the registered
 * callbacks about each change. prepare discards the previous player, builds a new one and prepares
 * it asynchronously. When preparation ends, the prepared flag is set and play starts it. The other
 * methods act only while a player exists, and report position and duration only once it is
 * prepared.
 */
package br.com.velrerix.models.player

import android.media.MediaPlayer as AndroidMediaPlayer

/**
 * The app-wide music player: one Android MediaPlayer shared through getInstance. An audio starts
 * playing as soon as it is prepared.
 */
class MusicPlayer private constructor() : Player {

    private var mediaPlayer: AndroidMediaPlayer? = null
    private var currentAudio: Audio? = null
    private var prepared = false
    private val callbacks = mutableListOf<Player.Callback>()

    override fun prepare(audio: Audio) {
        // Releasing first means two audios never play at once; callbacks then get false until the
        // new one is ready.
        releasePlayer()
        currentAudio = audio
        prepared = false
        callbacks.forEach { it.onPrepareStatusChange(false) }
        mediaPlayer = AndroidMediaPlayer().apply {
            // If setDataSource throws, the exception leaves prepare before the assignment, so
            // mediaPlayer stays null while currentAudio already holds the new audio.
            setDataSource(audio.getUrl())
            setOnPreparedListener {
                prepared = true
                callbacks.forEach { callback -> callback.onPrepareStatusChange(true) }
                play()
            }
            // Completion reports onStopped but keeps the player, so a later play starts the same
            // audio again.
            setOnCompletionListener { callbacks.forEach { callback -> callback.onStopped() } }
            prepareAsync()
        }
    }

    override fun stop(): Boolean {
        val player = mediaPlayer ?: return false
        // Only a prepared player can be stopped; one still loading is just released.
        if (prepared) player.stop()
        releasePlayer()
        callbacks.forEach { it.onStopped() }
        return true
    }

    override fun pause(): Boolean {
        val player = mediaPlayer ?: return false
        if (!player.isPlaying) return false
        player.pause()
        callbacks.forEach { it.onPaused() }
        return true
    }

    override fun play() {
        val player = mediaPlayer ?: return
        // A call made before preparation ends does nothing, because the prepared listener calls
        // play itself.
        if (!prepared || player.isPlaying) return
        player.start()
        currentAudio?.let { audio -> callbacks.forEach { it.onStarted(audio) } }
    }

    override fun registerCallback(callback: Player.Callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    override fun unregisterCallback(callback: Player.Callback) {
        callbacks.remove(callback)
    }

    override fun seekTo(position: Long) {
        if (prepared) mediaPlayer?.seekTo(position.toInt())
    }

    override fun getDuration(): Int = if (prepared) mediaPlayer?.duration ?: 0 else 0

    override fun getProgress(): Int = if (prepared) mediaPlayer?.currentPosition ?: 0 else 0

    /**
     * The check compares urls, so a different Audio object with the same url counts as playing.
     */
    override fun isPlaying(audio: Audio): Boolean = isPlaying() && currentAudio?.getUrl() == audio.getUrl()

    override fun isPlaying(): Boolean = mediaPlayer?.isPlaying == true

    override fun change(audio: Audio) = prepare(audio)

    override fun getCurrentAudio(): Audio? = currentAudio

    override fun changeToDisk(audio: Audio) = prepare(audio)

    /**
     * currentAudio is left in place, so getCurrentAudio still returns the last audio after a stop.
     */
    override fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
    }

    companion object {
        private var instance: MusicPlayer? = null

        @JvmStatic
        fun getInstance(): MusicPlayer = instance ?: MusicPlayer().also { instance = it }
    }
}
