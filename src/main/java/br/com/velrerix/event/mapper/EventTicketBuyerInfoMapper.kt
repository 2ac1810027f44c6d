/*
 * Converts a network buyer-info response into the domain EventTicketBuyerInfo. Its fields are
 * copied unchanged, and the selected option is passed to an injected choice mapper.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.ItemMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.event.ticket.EventTicketBuyerInfo
import br.com.velrerix.event.ticket.EventTicketInfoFieldQuestionChoice
import br.com.velrerix.data.network.model.event.EventTicketBuyerInfoResponse
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldQuestionChoiceResponse

class EventTicketBuyerInfoMapper(
    private val eventTicketInfoFieldQuestionChoiceResponseMapper: ItemMapper<EventTicketInfoFieldQuestionChoiceResponse, EventTicketInfoFieldQuestionChoice>,
) : Mapper<EventTicketBuyerInfoResponse, EventTicketBuyerInfo> {
    /**
     * The arguments are positional. The mapped option sits between info and resourceUri, so the
     * constructor order must match. What happens to a missing option is decided by the injected
     * ItemMapper implementation, not by this class.
     */
    override fun map(input: EventTicketBuyerInfoResponse): EventTicketBuyerInfo =
        EventTicketBuyerInfo(input.id, input.fieldUri, input.fieldName, input.file, input.image, input.info, eventTicketInfoFieldQuestionChoiceResponseMapper.map(input.option), input.resourceUri)
}
