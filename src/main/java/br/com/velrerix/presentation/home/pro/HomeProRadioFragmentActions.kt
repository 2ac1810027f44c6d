/*
 * Commands the radio controls pass to HomeProRadioItem.onAction.
 */
package br.com.velrerix.presentation.home.pro

/**
 * What the radio controls of the home ask the player to do.
 */
enum class HomeProRadioFragmentActions {
    PLAY,
    PAUSE,
    NEXT_RADIO,
    PREVIOUS_RADIO
}
