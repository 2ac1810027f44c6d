/*
 * Holds a file answer: a resource URI, an optional file or image, and a token.
 */
package br.com.velrerix.event.ticket

data class EventTicketInfoFieldFile(
    val resourceUri: String,
    val file: String?,
    val image: String?,
    val token: String
)
