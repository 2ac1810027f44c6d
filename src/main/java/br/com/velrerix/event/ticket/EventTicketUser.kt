/*
 * A user reference by id and URI, with an optional name.
 */
package br.com.velrerix.event.ticket

data class EventTicketUser(
    val id: Int,
    val name: String?,
    val resourceUri: String
)
