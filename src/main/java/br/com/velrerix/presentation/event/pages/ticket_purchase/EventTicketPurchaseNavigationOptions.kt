/*
 * The values ending in FRAGMENT pick a step's fragment; the other three are requests that are not
 * steps.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

/**
 * The steps of a ticket purchase and what its screen is asked to do.
 */
enum class EventTicketPurchaseNavigationOptions {
    BACK,
    SELECT_TICKETS_FRAGMENT,
    INFORMATION_FRAGMENT,
    PAYMENT_FRAGMENT,
    BUY_TICKETS,
    VALIDATION_ERROR
}
