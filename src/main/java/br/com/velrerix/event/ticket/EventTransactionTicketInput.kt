/*
 * Pairs one ticket type id with the additional-info inputs entered for it.
 */
package br.com.velrerix.event.ticket

data class EventTransactionTicketInput(
    val ticketTypeId: Int,
    val additionalInfoInputs: List<EventTransactionTicketAdditionalInfoInput>,
)
