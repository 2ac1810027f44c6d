/*
 * Converts a network info-field question into the domain EventTicketInfoFieldQuestion. Its scalar
 * attributes are copied, and the multipleChoices list is converted through an injected list
 * mapper.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.ListToListMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.event.ticket.EventTicketInfoFieldQuestion
import br.com.velrerix.event.ticket.EventTicketInfoFieldQuestionChoice
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldQuestionChoiceResponse
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldQuestionResponse

class EventTicketInfoFieldQuestionMapper(
    private val eventTicketInfoFieldQuestionChoiceToEntityMapper: ListToListMapper<EventTicketInfoFieldQuestionChoiceResponse, EventTicketInfoFieldQuestionChoice>,
) : Mapper<EventTicketInfoFieldQuestionResponse, EventTicketInfoFieldQuestion> {
    /**
     * The arguments are positional, with the mapped choice list in last place. multipleChoices is
     * handed to the ListToListMapper as it is, so that implementation decides how a null or empty
     * list is treated. questionType, tertiaryGroup and origin pass through without conversion.
     */
    override fun map(input: EventTicketInfoFieldQuestionResponse): EventTicketInfoFieldQuestion =
        EventTicketInfoFieldQuestion(input.id, input.resourceUri, input.eventResourceUri, input.title, input.isActive, input.isReusable, input.questionType, input.tertiaryGroup, input.origin, eventTicketInfoFieldQuestionChoiceToEntityMapper.map(input.multipleChoices))
}
