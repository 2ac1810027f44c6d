/*
 * A transaction record with an id, method and status strings, and nullable digits.
 */
package br.com.velrerix.event.ticket

data class EventTicketTransaction(
    val id: Int,
    val method: String,
    val status: String,
    val digits: String?
)
