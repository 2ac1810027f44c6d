/*
 * Holds a question's identity, type, active and reusable flags and its list of choices; the event
 * URI, tertiaryGroup and origin may be null.
 */
package br.com.velrerix.event.ticket

data class EventTicketInfoFieldQuestion(
    val id: Int,
    val resourceUri: String,
    val eventResourceUri: String?,
    val title: String,
    val isActive: Boolean,
    val isReusable: Boolean,
    val questionType: String,
    val tertiaryGroup: String?,
    val origin: String?,
    val multipleChoices: List<EventTicketInfoFieldQuestionChoice>
)
