// Stand-in for the YouTube Android Player API (not served by any registry): a plain stand-in player
// fragment (an androidx Fragment showing a black view). Once initialize() has been called and the
// view exists, it calls onInitializationSuccess with a stand-in player that plays nothing but keeps
// its state: cueVideo() loads the video (onLoading/onLoaded on the next turn of the main loop),
// play/pause/seekToMillis/setFullscreen change the state and tell the listeners, and the position
// runs on the system clock while playing. Every video is taken to be NOMINAL_DURATION_MILLIS long;
// reaching its end stops playback and reports onVideoEnded.
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {

    /** The length the stand-in player gives every video: 10 minutes. */
    public static final int NOMINAL_DURATION_MILLIS = 600_000;

    private YouTubePlayer.OnInitializedListener onInitializedListener;
    private StandInPlayer player;

    public static YouTubePlayerSupportFragmentX newInstance() {
        return new YouTubePlayerSupportFragmentX();
    }

    /**
     * The developer key is ignored and initialization always succeeds here, whereas the YouTube
     * Player API checks the key through the YouTube service and can call onInitializationFailure
     * instead.
     */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        onInitializedListener = listener;
        if (getView() != null) {
            deliverInitialization();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(Color.BLACK);
        // A tap on the video plays it, as the player's own play button does.
        view.setOnClickListener(v -> {
            if (player != null) player.play();
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (onInitializedListener != null) {
            deliverInitialization();
        }
    }

    @Override
    public void onDestroyView() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroyView();
    }

    private void deliverInitialization() {
        YouTubePlayer.OnInitializedListener listener = onInitializedListener;
        onInitializedListener = null;
        player = new StandInPlayer();
        // wasRestored is always false in this stub; the real fragment passes true when it hands
        // back a player restored from saved state, for example after a configuration change.
        listener.onInitializationSuccess(this, player, false);
    }

    private static final class StandInPlayer implements YouTubePlayer {

        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable endOfVideo = this::onEndReached;
        private PlaybackEventListener playbackEventListener;
        private PlayerStateChangeListener playerStateChangeListener;
        private OnFullscreenListener onFullscreenListener;
        private PlayerStyle playerStyle = PlayerStyle.DEFAULT;
        private int fullscreenControlFlags;
        private boolean fullscreen;
        private String videoId;
        private boolean loaded;
        private boolean started;
        private boolean playing;
        /** Position at playingSince, or the current position when not playing. */
        private int positionMillis;
        private long playingSince;

        @Override
        public void cueVideo(final String videoId) {
            handler.removeCallbacksAndMessages(null);
            this.videoId = videoId;
            loaded = false;
            started = false;
            playing = false;
            positionMillis = 0;
            handler.post(() -> {
                if (playerStateChangeListener != null) {
                    playerStateChangeListener.onLoading();
                }
                loaded = true;
                if (playerStateChangeListener != null) {
                    playerStateChangeListener.onLoaded(videoId);
                }
            });
        }

        @Override
        public void play() {
            if (!loaded || playing) {
                return;
            }
            if (positionMillis >= NOMINAL_DURATION_MILLIS) {
                positionMillis = 0;
            }
            playing = true;
            playingSince = SystemClock.uptimeMillis();
            handler.postDelayed(endOfVideo, NOMINAL_DURATION_MILLIS - positionMillis);
            if (!started) {
                started = true;
                if (playerStateChangeListener != null) {
                    playerStateChangeListener.onVideoStarted();
                }
            }
            if (playbackEventListener != null) {
                playbackEventListener.onPlaying();
            }
        }

        @Override
        public void pause() {
            if (!playing) {
                return;
            }
            positionMillis = getCurrentTimeMillis();
            playing = false;
            handler.removeCallbacks(endOfVideo);
            if (playbackEventListener != null) {
                playbackEventListener.onPaused();
            }
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public int getCurrentTimeMillis() {
            if (!playing) {
                return positionMillis;
            }
            long elapsed = SystemClock.uptimeMillis() - playingSince;
            return (int) Math.min(NOMINAL_DURATION_MILLIS, positionMillis + elapsed);
        }

        @Override
        public int getDurationMillis() {
            return loaded ? NOMINAL_DURATION_MILLIS : 0;
        }

        @Override
        public void seekToMillis(int milliSeconds) {
            if (!loaded) {
                return;
            }
            positionMillis = Math.max(0, Math.min(NOMINAL_DURATION_MILLIS, milliSeconds));
            if (playing) {
                playingSince = SystemClock.uptimeMillis();
                handler.removeCallbacks(endOfVideo);
                handler.postDelayed(endOfVideo, NOMINAL_DURATION_MILLIS - positionMillis);
            }
            if (playbackEventListener != null) {
                playbackEventListener.onSeekTo(positionMillis);
            }
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            if (this.fullscreen == fullscreen) {
                return;
            }
            this.fullscreen = fullscreen;
            if (onFullscreenListener != null) {
                onFullscreenListener.onFullscreen(fullscreen);
            }
        }

        @Override
        public void setFullscreenControlFlags(int controlFlags) {
            // Kept but never read, as is the player style: this stub draws no controls, while the
            // real player applies both to what it shows.
            fullscreenControlFlags = controlFlags;
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            playerStyle = style;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackEventListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            playerStateChangeListener = listener;
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            onFullscreenListener = listener;
        }

        private void onEndReached() {
            positionMillis = NOMINAL_DURATION_MILLIS;
            playing = false;
            if (playbackEventListener != null) {
                playbackEventListener.onStopped();
            }
            if (playerStateChangeListener != null) {
                playerStateChangeListener.onVideoEnded();
            }
        }

        void release() {
            handler.removeCallbacksAndMessages(null);
            playing = false;
            playbackEventListener = null;
            playerStateChangeListener = null;
            onFullscreenListener = null;
        }
    }
}
