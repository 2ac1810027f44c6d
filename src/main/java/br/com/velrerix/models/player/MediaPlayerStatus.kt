/*
 * Each report to MediaPlayerObserver.onStatusChange carries one of these values, and
 * RadioPlayer.getPlayerStatus returns the current one.
 */
package br.com.velrerix.models.player

/**
 * What a player is doing, as reported to its observers; CHANGED_RADIO tells that another radio of
 * the list was selected.
 */
enum class MediaPlayerStatus {
    FREE,
    LOADING,
    PREPARED,
    FAIL_PREPARED,
    PLAYING,
    PAUSED,
    STOPPED,
    ENDED,
    CHANGED_RADIO
}
