/*
 * Additional info input for one item, with optional text, image, upload and an integer choice.
 */
package br.com.velrerix.event.ticket

data class EventTransactionTicketAdditionalInfoInput(
    val id: Int,
    val info: String?,
    val image: String?,
    val upload: String?,
    val choice: Int?
)
