/*
 * IDLE means nothing is pending. EventDetailActivity resets to it after handling every option
 * except the two see-more ones.
 */
package br.com.velrerix.presentation.event.pages.detail

/**
 * What the event detail asks its screen to do.
 */
enum class EventDetailNavigationOptions {
    IDLE,
    TICKET_PURCHASE,
    TICKET_PURCHASE_FAIL_USER_NOT_LOGGED_IN,
    OPEN_MAP,
    CALENDAR,
    OPEN_URL,
    SEND_EMAIL,
    SEE_MORE_SCHEDULE_INFO,
    SEE_MORE_SPEAKER_INFO,
    ACCESS_EVENT_SITE,
    ACCESS_SITE
}
