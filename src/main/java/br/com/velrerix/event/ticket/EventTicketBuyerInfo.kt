/*
 * One buyer answer to a field; file, image, info and option are optional.
 */
package br.com.velrerix.event.ticket

data class EventTicketBuyerInfo(
    val id: Int,
    val fieldUri: String,
    val fieldName: String,
    val file: String?,
    val image: String?,
    val info: String?,
    val option: EventTicketInfoFieldQuestionChoice?,
    val resourceUri: String
)
