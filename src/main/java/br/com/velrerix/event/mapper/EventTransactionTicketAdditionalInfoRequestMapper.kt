/*
 * Copies the additional information the user entered for a ticket into its request form, one field
 * at a time.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventTransactionTicketAdditionalInfoRequest
import br.com.velrerix.event.ticket.EventTransactionTicketAdditionalInfoInput

class EventTransactionTicketAdditionalInfoRequestMapper :
    Mapper<EventTransactionTicketAdditionalInfoInput, EventTransactionTicketAdditionalInfoRequest> {
    override fun map(input: EventTransactionTicketAdditionalInfoInput): EventTransactionTicketAdditionalInfoRequest = input.run {
        // Every value passes through unchanged, so the request fields only rename nothing and
        // convert nothing.
        EventTransactionTicketAdditionalInfoRequest(
            id = id,
            info = info,
            image = image,
            upload = upload,
            choice = choice
        )
    }
}
