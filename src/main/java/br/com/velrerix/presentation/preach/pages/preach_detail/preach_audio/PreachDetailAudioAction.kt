package br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio

/**
 * What the audio player screen asks the player to do.
 */
enum class PreachDetailAudioAction {
    PLAY,
    PAUSE,
    FORWARD,
    REWIND,
    STOP,
}
