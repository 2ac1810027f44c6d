// Stand-in for the YouTube Android Player API (not served by any registry): the player interface
// and its listeners; YouTubePlayerSupportFragmentX hands out a plain stand-in player that plays
// nothing but keeps its state.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    interface Provider {}

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    interface OnFullscreenListener {
        void onFullscreen(boolean isFullscreen);
    }

    /**
     * The API's PlayerStyle also has CHROMELESS, and its ErrorReason lists many specific causes;
     * here both hold only the values shown.
     */
    enum PlayerStyle { DEFAULT, MINIMAL }

    enum ErrorReason { UNKNOWN }

    void cueVideo(String videoId);

    void play();

    void pause();

    boolean isPlaying();

    int getCurrentTimeMillis();

    int getDurationMillis();

    void seekToMillis(int milliSeconds);

    void setFullscreen(boolean fullscreen);

    void setFullscreenControlFlags(int controlFlags);

    void setPlayerStyle(PlayerStyle style);

    void setPlaybackEventListener(PlaybackEventListener listener);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void setOnFullscreenListener(OnFullscreenListener listener);
}
