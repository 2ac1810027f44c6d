/*
 * Converts a network ticket info field into the domain EventTicketInfoField. Its identifiers and
 * flags are copied, and the nested question is passed to an injected question mapper.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.ItemMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.event.ticket.EventTicketInfoField
import br.com.velrerix.event.ticket.EventTicketInfoFieldQuestion
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldQuestionResponse
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldResponse

class EventTicketInfoFieldMapper(
    private val eventTicketInfoFieldQuestionResponseToEntityMapper: ItemMapper<EventTicketInfoFieldQuestionResponse, EventTicketInfoFieldQuestion>,
) : Mapper<EventTicketInfoFieldResponse, EventTicketInfoField> {
    /**
     * The arguments are positional, and the mapped question sits between isRequired and orderId.
     * choice is copied as it is rather than mapped, and only question goes through the injected
     * ItemMapper, which also decides what happens to a missing question.
     */
    override fun map(input: EventTicketInfoFieldResponse): EventTicketInfoField =
        EventTicketInfoField(input.id, input.resourceUri, input.eventUri, input.name, input.choice, input.isActive, input.isRequired, eventTicketInfoFieldQuestionResponseToEntityMapper.map(input.question), input.orderId)
}
