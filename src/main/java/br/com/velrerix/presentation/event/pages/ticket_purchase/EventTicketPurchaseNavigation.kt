/*
 * Pairs a ticket-purchase navigation option with an optional untyped payload.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

class EventTicketPurchaseNavigation(
    val options: EventTicketPurchaseNavigationOptions,
    val payload: Any?
) {

}
