/*
 * Carries a named file with its content type, tied to an event URI.
 */
package br.com.velrerix.event.ticket

data class EventTicketInfoFieldFileSubmit(
    val name: String,
    val contentType: String,
    val file: String,
    val eventResourceUri: String
)
