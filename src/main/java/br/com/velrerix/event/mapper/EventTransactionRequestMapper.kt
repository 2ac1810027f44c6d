/*
 * Turns the user's event purchase input into the outgoing transaction request body. The mapper
 * does no conversion of its own: the ticket list goes to the injected collection mapper and the
 * payment details go to the injected item mapper. The two results are then placed beside the event
 * URI in the request. Changing how tickets or payment are serialized therefore means changing or
 * swapping the injected mappers, not this class.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.CollectionMapper
import br.com.velrerix.mapper.ItemMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTransactionRequest
import br.com.velrerix.data.network.model.event.EventTransactionTicketRequest
import br.com.velrerix.data.network.model.paymentnew.PaymentRequest
import br.com.velrerix.domain.model.paymentnew.PaymentDetails
import br.com.velrerix.event.ticket.EventTransactionInput
import br.com.velrerix.event.ticket.EventTransactionTicketInput

class EventTransactionRequestMapper(
    private val eventTransactionTicketInputToRequestMapper: CollectionMapper<EventTransactionTicketInput, EventTransactionTicketRequest>,
    private val paymentInputToRequestMapper: ItemMapper<PaymentDetails, PaymentRequest>
) : Mapper<EventTransactionInput, EventTransactionRequest> {
    override fun map(input: EventTransactionInput): EventTransactionRequest = input.run {
        EventTransactionRequest(
            ticketsEventUri = eventUri,
            tickets = eventTransactionTicketInputToRequestMapper.map(ticketInputList),
            paymentRequest = paymentInputToRequestMapper.map(paymentInput),
        )
    }
}
