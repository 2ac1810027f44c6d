/*
 * Transaction request for one event URI, with its ticket inputs and nullable payment details.
 */
package br.com.velrerix.event.ticket

import br.com.velrerix.domain.model.paymentnew.PaymentDetails

data class EventTransactionInput(
    val eventUri: String,
    val ticketInputList: List<EventTransactionTicketInput>,
    val paymentInput: PaymentDetails?
)
