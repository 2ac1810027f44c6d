// Stand-in for ExoPlayer 2.x (not served by any registry): a plain stand-in that plays no sound.
// It keeps its state (playWhenReady, the prepared source, the playback state): prepare() moves to
// BUFFERING and then READY, and stop()/release() back to IDLE. Listeners are told of every change
// of playWhenReady or state on the thread that created the player, after the call returns, as the
// real player reports from its own thread.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements ExoPlayer {

    private final Handler handler;
    private final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private MediaSource mediaSource;
    private boolean released;

    SimpleExoPlayer() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        setState(STATE_BUFFERING);
        // Nothing is fetched: the source is taken as buffered at once.
        handler.post(() -> {
            if (!released && this.mediaSource == mediaSource && playbackState == STATE_BUFFERING) {
                setState(STATE_READY);
            }
        });
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyStateChanged();
        }
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void stop() {
        mediaSource = null;
        setState(STATE_IDLE);
    }

    public void release() {
        released = true;
        mediaSource = null;
        playbackState = STATE_IDLE;
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * No call here ever moves to STATE_ENDED or reports an error, whereas the real player ends
     * when the media plays out, so listeners waiting for either are never called.
     */
    private void setState(int state) {
        if (playbackState != state) {
            playbackState = state;
            notifyStateChanged();
        }
    }

    private void notifyStateChanged() {
        final boolean reportedPlayWhenReady = playWhenReady;
        final int reportedState = playbackState;
        handler.post(() -> {
            for (Player.EventListener listener : listeners) {
                listener.onPlayerStateChanged(reportedPlayWhenReady, reportedState);
            }
        });
    }
}
