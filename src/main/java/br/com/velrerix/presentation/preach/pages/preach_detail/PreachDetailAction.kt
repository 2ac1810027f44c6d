package br.com.velrerix.presentation.preach.pages.preach_detail

/**
 * What the preach detail screen is asked to do; IDLE is the state before any request.
 */
enum class PreachDetailAction {
    IDLE,
    SHARE,
    ADD_TO_MY_LIST,
    PAUSE_YOUTUBE,
}
