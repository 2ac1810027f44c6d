/*
 * Builds the request entry for one ticket being purchased. The ticket type id is copied directly.
 * The ticket's additional information inputs are converted as a group by the injected collection
 * mapper. EventTransactionRequestMapper applies this mapper to each ticket in a purchase.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.CollectionMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTransactionTicketAdditionalInfoRequest
import br.com.velrerix.data.network.model.event.EventTransactionTicketRequest
import br.com.velrerix.event.ticket.EventTransactionTicketInput
import br.com.velrerix.event.ticket.EventTransactionTicketAdditionalInfoInput

class EventTransactionTicketRequestMapper(
    private val eventTicketTransactionTicketAdditionalInfoInputToRequestMapper: CollectionMapper<EventTransactionTicketAdditionalInfoInput, EventTransactionTicketAdditionalInfoRequest>
) : Mapper<EventTransactionTicketInput, EventTransactionTicketRequest> {
    override fun map(input: EventTransactionTicketInput): EventTransactionTicketRequest = input.run {
        EventTransactionTicketRequest(
            ticketTypeId = ticketTypeId,
            additionalInfos = eventTicketTransactionTicketAdditionalInfoInputToRequestMapper.map(additionalInfoInputs)
        )
    }
}
