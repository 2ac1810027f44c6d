/*
 * Wraps an Android MediaPlayer, which is created on the first prepare and set to null on release,
 * and reports status changes to a list of observers. The exposed playerStatus is derived: FREE
 * when no underlying player exists, PLAYING while it is playing, and otherwise the stored
 * auxMediaPlayerStatus that each control method sets before notifying. prepare loads only from
 * FREE and starts asynchronous loading, after which the prepared, error and completion callbacks
 * move the status on. stop schedules releasePlayer 500 ms later on the main thread, which returns
 * the player to FREE.
 */
package br.com.velrerix.models.player

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MusicPlayerImpl : IMusicPlayer {

    /**
     * Makes only the first error after a prepare report a failure; any later error returns false,
     * which leaves the Android player to call its completion listener.
     */
    private var failedOnPrepare: Boolean = false
    private var mPlayer: android.media.MediaPlayer? = null
    private val observers = ArrayList<MediaPlayerObserver>()
    override var preparedMedia: Media? = null
        private set
    /**
     * Read by playerStatus only while mPlayer is non-null and not playing, so it must be set
     * before each notification that relies on it.
     */
    private var auxMediaPlayerStatus = MediaPlayerStatus.FREE

    override val progress: Int
        get() {
            return mPlayer?.currentPosition ?: 0
        }

    /**
     * The stored status becomes FREE at once, so a new prepare can start right away; observers
     * receive FAIL_PREPARED first and FREE 100 ms later.
     */
    private fun failPrepared() {
        notifyObservers(MediaPlayerStatus.FAIL_PREPARED)
        auxMediaPlayerStatus = MediaPlayerStatus.FREE

        // Report the player as free again shortly after the failure
        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            notifyObservers(MediaPlayerStatus.FREE)
        }
    }

    override val duration: Int
        get() {
            return if (mPlayer != null) {
                mPlayer!!.duration
            } else 0
        }

    override val playerStatus: MediaPlayerStatus
        get() {

            if (mPlayer == null) {
                return MediaPlayerStatus.FREE
            }

            // Checked before the stored status, so a running player reads PLAYING even if the
            // stored value lags.
            if (mPlayer?.isPlaying == true) {
                return MediaPlayerStatus.PLAYING
            }

            return auxMediaPlayerStatus
        }

    override fun notifyObservers(status: MediaPlayerStatus) {
        observers.forEach {
            it.onStatusChange(status)
        }
    }

    override fun pause() {
        when (playerStatus) {
            MediaPlayerStatus.PLAYING -> {
                auxMediaPlayerStatus = MediaPlayerStatus.PAUSED
                mPlayer?.pause()
                notifyObservers()
            }
            else -> {

            }
        }
    }

    override fun play() {
        when (playerStatus) {
            MediaPlayerStatus.STOPPED,
            MediaPlayerStatus.PREPARED,
            MediaPlayerStatus.ENDED,
            MediaPlayerStatus.PAUSED -> {
                // Observers are notified before start(), while isPlaying is still false, so they
                // read the stored PLAYING through playerStatus.
                auxMediaPlayerStatus = MediaPlayerStatus.PLAYING
                notifyObservers()
                mPlayer?.start()
            }

            else -> {

            }
        }
    }

    override fun prepare(media: Media) {
        try {
            // Set even when no loading follows; for example, a prepare call while PAUSED only
            // replaces preparedMedia.
            preparedMedia = media

            if (mPlayer == null) {
                mPlayer = android.media.MediaPlayer()
            }

            // A newly created player reports the stored status, which is FREE only initially,
            // after a failure or after a release.
            if (playerStatus == MediaPlayerStatus.FREE) {
                auxMediaPlayerStatus = MediaPlayerStatus.LOADING
                notifyObservers()

                mPlayer?.reset()
                mPlayer?.setDataSource(media.getResource())
                mPlayer?.setOnPreparedListener {
                    auxMediaPlayerStatus = MediaPlayerStatus.PREPARED
                    notifyObservers(MediaPlayerStatus.PREPARED)
                }
                mPlayer?.setOnErrorListener { _, _, _ ->

                    if (failedOnPrepare) {
                        return@setOnErrorListener false
                    }

                    failPrepared()
                    failedOnPrepare = true
                    true
                }
                mPlayer?.setOnCompletionListener {
                    auxMediaPlayerStatus = MediaPlayerStatus.ENDED
                    notifyObservers()
                }

                // Cleared before each load so that this prepare can report its own failure.
                failedOnPrepare = false
                mPlayer?.prepareAsync()
            }
        } catch (e: IOException) {
            // Reached when setDataSource throws; observers get the same FAIL_PREPARED then FREE
            // sequence as an asynchronous error.
            failPrepared()
        }

    }

    override fun registerObserver(observer: MediaPlayerObserver) {
        observers.add(observer)
    }

    override fun releasePlayer() {
        if (mPlayer != null) {
            mPlayer!!.reset()
            mPlayer!!.release()
            mPlayer = null
            // Once mPlayer is null, playerStatus returns FREE regardless of this value, and the
            // next prepare creates a new player.
            auxMediaPlayerStatus = MediaPlayerStatus.FREE
            notifyObservers()
        }
    }

    override fun removeObserver(observer: MediaPlayerObserver) {
        observers.remove(observer)
    }

    override fun seekTo(position: Int) {
        mPlayer?.seekTo(position)
    }

    override fun stop() {
        when (playerStatus) {
            MediaPlayerStatus.PREPARED,
            MediaPlayerStatus.PLAYING,
            MediaPlayerStatus.PAUSED,
            MediaPlayerStatus.LOADING -> {
                // LOADING is included, so a stop is also accepted while asynchronous preparation
                // is still running.
                auxMediaPlayerStatus = MediaPlayerStatus.STOPPED
                mPlayer?.stop()
                notifyObservers(MediaPlayerStatus.STOPPED)

                // Release the player shortly after stopping
                GlobalScope.launch(Dispatchers.Main) {
                    // A play() issued during this delay from STOPPED is still accepted, but
                    // releasePlayer runs afterwards regardless.
                    delay(500)
                    releasePlayer()
                }
            }

            else -> {

            }
        }
    }

    override fun notifyObservers() {
        observers.forEach {
            it.onStatusChange(playerStatus)
        }
    }

    companion object {
        const val UPDATE_PROGRESS_INTERVAL = 1000L
        const val FORWARD_REWIND_TIME = 10000
    }
}
