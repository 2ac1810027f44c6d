/*
 * Converts a network question choice into the domain EventTicketInfoFieldQuestionChoice by copying
 * five fields unchanged.
 */
package br.com.velrerix.event.mapper

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.event.ticket.EventTicketInfoFieldQuestionChoice
import br.com.velrerix.data.network.model.event.EventTicketInfoFieldQuestionChoiceResponse

class EventTicketInfoFieldQuestionChoiceMapper : Mapper<EventTicketInfoFieldQuestionChoiceResponse, EventTicketInfoFieldQuestionChoice> {
    override fun map(input: EventTicketInfoFieldQuestionChoiceResponse): EventTicketInfoFieldQuestionChoice =
        with (input) {
            // Inside with, the bare names read from input. The positional order id, name, isOther,
            // resourceUri, questionUri must match the constructor.
            EventTicketInfoFieldQuestionChoice(id, name, isOther, resourceUri, questionUri)
        }
}
