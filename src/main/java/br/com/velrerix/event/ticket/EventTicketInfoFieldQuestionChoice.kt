/*
 * A single choice, with an isOther flag and the URI of its question.
 */
package br.com.velrerix.event.ticket

data class EventTicketInfoFieldQuestionChoice(
    val id: Int,
    val name: String,
    val isOther: Boolean,
    val resourceUri: String,
    val questionUri: String
)
