/*
 * Wraps an ExoPlayer instance as a radio player that walks a list of stations and reports status
 * changes to registered observers. A caller sets the list and the selected position, then calls
 * prepareRadio, which records the prepared position and loads that station's resource over HTTP.
 * The player is created on demand and is released by stop, releasePlayer, or by play when the
 * selected station no longer matches the prepared one. Status comes from the player's ready state
 * combined with a play-intent flag, and falls back to a manually tracked status while the player
 * is not ready.
 */
package br.com.velrerix.models.player

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player.STATE_READY
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.io.IOException
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RadioPlayerImpl(val context: Context) : RadioPlayer, ExoPlayer.EventListener  {
    /**
     * Stays null until the first prepare and again after releasePlayer, and getPlayerStatus
     * reports FREE whenever it is null.
     */
    private var mPlayer: SimpleExoPlayer ?= null

    /**
     * Only setSelectedRadioPos, nextRadio and previousRadio change this, and each clamps it to the
     * list, so it becomes -1 once the list is empty.
     */
    private var selectedRadioPos = 0
    private val observers = mutableListOf<MediaPlayerObserver>()
    /**
     * Used as the reported status only while the player exists and is not in STATE_READY, for
     * example LOADING during buffering or FREE after an error.
     */
    private var auxMediaPlayerStatus = MediaPlayerStatus.FREE
    private var radioList = listOf<Radio>()
    /**
     * The position most recently passed to prepareRadio, and -1 before any call; play compares it
     * with selectedRadioPos to decide whether to reload.
     */
    private var preparedRadioPos = -1

    /**
     * Mirrors the playWhenReady value last given to the player, so a ready player reads as PLAYING
     * or PAUSED without querying it.
     */
    private var currentPlayWhenReady = true
    /**
     * Set by prepare so that only the first STATE_READY after loading is announced as PREPARED.
     */
    private var firstTimeReady = true

    override fun getPlayerStatus(): MediaPlayerStatus {
        mPlayer ?: return MediaPlayerStatus.FREE

        if (mPlayer?.playbackState == STATE_READY) {
            return if (currentPlayWhenReady) MediaPlayerStatus.PLAYING
                    else MediaPlayerStatus.PAUSED
        }

        return auxMediaPlayerStatus
    }

    /**
     * Returns the selected station, which can differ from the loaded one after nextRadio or
     * previousRadio until play reloads.
     */
    override fun getPreparedMedia(): Media? {
        return getSelectedRadio()
    }

    override fun getRadioList(): List<Radio> = radioList

    override fun getSelectedRadio(): Radio? = when {
        selectedRadioPos in 0 until getRadioList().size -> getRadioList()[selectedRadioPos]
        else -> null
    }

    override fun getSelectedRadioPos(): Int = selectedRadioPos

    override fun hasNextRadio(): Boolean = selectedRadioPos + 1 < radioList.size

    override fun hasPreviousRadio(): Boolean = selectedRadioPos > 0

    override fun nextRadio() {
        pause()
        // Clamped afterwards, so with three stations position 2 becomes 3 and then min(3, 2) = 2,
        // and the observers still receive CHANGED_RADIO.
        selectedRadioPos++
        selectedRadioPos = min(selectedRadioPos, radioList.size - 1)

        notifyObservers(MediaPlayerStatus.CHANGED_RADIO)
    }

    override fun notifyObservers() {
        observers.forEach { it.onStatusChange(getPlayerStatus()) }
    }

    override fun notifyObservers(status: MediaPlayerStatus) {
        observers.forEach { it.onStatusChange(status) }
    }

    /**
     * Does nothing unless the status is PLAYING, so a station that is still loading cannot be
     * paused.
     */
    override fun pause() {
        when (getPlayerStatus()) {
            MediaPlayerStatus.PLAYING -> {
                auxMediaPlayerStatus = MediaPlayerStatus.PAUSED
                currentPlayWhenReady = false
                mPlayer?.playWhenReady = false
                mPlayer?.playbackState // the value read here is not used
                notifyObservers()
            }
            else -> {}
        }
    }

    /**
     * Has no effect from FREE, LOADING or STOPPED, so a station has to be prepared first with
     * prepareRadio.
     */
    override fun play() {
        when (getPlayerStatus()) {
            MediaPlayerStatus.PAUSED,
            MediaPlayerStatus.PREPARED,
            MediaPlayerStatus.PLAYING -> {
                when {
                    preparedRadioPos == selectedRadioPos -> {
                        auxMediaPlayerStatus = MediaPlayerStatus.PLAYING
                        currentPlayWhenReady = true
                        mPlayer?.playWhenReady = true
                        mPlayer?.playbackState // the value read here is not used
                        notifyObservers()
                    }
                    else -> {
                        // Switching stations needs a fresh player, because prepare only loads
                        // media while the status is FREE.
                        releasePlayer()
                        prepareRadio()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Failures during playback arrive through onPlayerError, while this catch covers only an
     * IOException thrown synchronously here.
     */
    override fun prepare(media: Media) {
        try {
            if (mPlayer == null) mPlayer = createPlayer()

            // A non-null player that is ready, loading or playing makes this a no-op, so calling
            // it twice does not reload.
            when (getPlayerStatus()) {
                MediaPlayerStatus.FREE -> {
                    auxMediaPlayerStatus = MediaPlayerStatus.LOADING
                    notifyObservers()
                    mPlayer?.prepare(createMediaSource(media.getResource()))
                    firstTimeReady = true
                    currentPlayWhenReady = true
                    mPlayer?.playWhenReady = true
                    mPlayer?.addListener(this@RadioPlayerImpl)
                }
                else -> {}
            }
        } catch (ioException: IOException) {
            notifyObservers(MediaPlayerStatus.FAIL_PREPARED)
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        when {
            // Later ready transitions, such as after rebuffering, send no notification and show up
            // only through getPlayerStatus.
            playbackState == STATE_READY && firstTimeReady -> {
                auxMediaPlayerStatus = MediaPlayerStatus.PREPARED
                notifyObservers(auxMediaPlayerStatus)
                firstTimeReady = false
            }
        }
    }

    override fun onPlayerError(error: ExoPlaybackException?) {
        super.onPlayerError(error)
        // Observers get FAIL_PREPARED first and FREE about 100 ms later, on the main thread.
        notifyObservers(MediaPlayerStatus.FAIL_PREPARED)
        // Setting FREE lets a later prepare run again on the same player, provided the player no
        // longer reports STATE_READY.
        auxMediaPlayerStatus = MediaPlayerStatus.FREE

        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            notifyObservers(MediaPlayerStatus.FREE)
        }
    }

    override fun prepareRadio() {
        // Recorded before the bounds check, so play treats an out-of-range selection as already
        // prepared and does not reload.
        preparedRadioPos = selectedRadioPos
        when {
            // Both bounds are checked. An out-of-range position, including -1 for an empty list,
            // makes this a no-op.
            preparedRadioPos in 0 until radioList.size -> prepare(radioList[selectedRadioPos])
        }
    }

    /**
     * Clamped at 0, so from position 0 the selection stays put, while CHANGED_RADIO is still sent.
     */
    override fun previousRadio() {
        pause()
        selectedRadioPos--
        selectedRadioPos = max(selectedRadioPos, 0)

        notifyObservers(MediaPlayerStatus.CHANGED_RADIO)
    }

    override fun registerObserver(observer: MediaPlayerObserver) {
        observers.add(observer)
    }

    /**
     * Observers are not notified here, and callers such as stop send their own status.
     */
    override fun releasePlayer() {
        when (mPlayer) {
            null -> Unit
            else -> {
                mPlayer?.release()
                mPlayer = null
                auxMediaPlayerStatus = MediaPlayerStatus.FREE
            }
        }
    }

    override fun removeObserver(observer: MediaPlayerObserver) {
        observers.remove(observer)
    }

    /**
     * Neither selectedRadioPos nor preparedRadioPos is adjusted, so the positions can point past
     * the end of a shorter new list.
     */
    override fun setRadioList(radioList: List<Radio>) {
        this.radioList = radioList
    }

    /**
     * Clamping applies max first and then min, so with three stations 5 becomes 2, -4 becomes 0,
     * and any value becomes -1 for an empty list.
     */
    override fun setSelectedRadioPos(selectedRadioPos: Int) {
        this.selectedRadioPos = selectedRadioPos
        this.selectedRadioPos = max(this.selectedRadioPos, 0)
        this.selectedRadioPos = min(this.selectedRadioPos, radioList.size - 1)
    }

    override fun stop() {
        when (getPlayerStatus()) {
            MediaPlayerStatus.PLAYING,
            MediaPlayerStatus.PAUSED,
            MediaPlayerStatus.PREPARED -> {
                // Overwritten with FREE by releasePlayer on the next line, so afterwards
                // getPlayerStatus reports FREE and STOPPED reaches observers only through the
                // explicit notification.
                auxMediaPlayerStatus = MediaPlayerStatus.STOPPED
                mPlayer?.stop()
                releasePlayer()
                notifyObservers(MediaPlayerStatus.STOPPED)
            }
            else -> {}
        }

    }

    /**
     * Builds a progressive stream source that fetches the URI over HTTP with the user agent string
     * from Util.getUserAgent.
     */
    private fun createMediaSource(path: String): MediaSource {
        val factory = DefaultHttpDataSourceFactory(Util.getUserAgent(context, "app-name"))

        return ExtractorMediaSource.Factory(factory).createMediaSource(Uri.parse(path))
    }

    /**
     * Uses default renderers, load control and an adaptive track selector that takes bandwidth
     * estimates from a fresh meter.
     */
    private fun createPlayer(): SimpleExoPlayer {
        val renderFactory = DefaultRenderersFactory(context)
        val bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
        val loadControl = DefaultLoadControl()

        return ExoPlayerFactory.newSimpleInstance(context, renderFactory,
                trackSelector, loadControl)
    }

    // Not used..
    override fun onLoadingChanged(isLoading: Boolean) { super.onLoadingChanged(isLoading) }
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) { super.onPlaybackParametersChanged(playbackParameters) }
    override fun onPositionDiscontinuity(reason: Int) { super.onPositionDiscontinuity(reason) }
    override fun onRepeatModeChanged(repeatMode: Int) { super.onRepeatModeChanged(repeatMode) }
    override fun onSeekProcessed() { super.onSeekProcessed() }
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) { super.onShuffleModeEnabledChanged(shuffleModeEnabled) }
    override fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) { super.onTimelineChanged(timeline, manifest, reason) }
    override fun onTracksChanged(trackGroups: TrackGroupArray?, trackSelections: TrackSelectionArray?) { super.onTracksChanged(trackGroups, trackSelections) }
}
