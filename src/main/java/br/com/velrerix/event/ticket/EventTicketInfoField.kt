/*
 * Defines one info field for an event's tickets; question and choice may be null.
 */
package br.com.velrerix.event.ticket

data class EventTicketInfoField(
    val id: Int,
    val resourceUri: String,
    val eventUri: String,
    val name: String,
    val choice: String?,
    val isActive: Boolean,
    val isRequired: Boolean,
    val question: EventTicketInfoFieldQuestion?,
    val orderId: Int
)
