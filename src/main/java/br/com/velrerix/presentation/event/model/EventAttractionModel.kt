/*
 * Wraps an EventAttraction and exposes its description, title, photo, name and url through getter
 * methods.
 */
package br.com.velrerix.presentation.event.model

import br.com.velrerix.event.ticket.EventAttraction

class EventAttractionModel(private val entity: EventAttraction) {
    fun getLabel() = entity.description
    fun getValue() = entity.title
    fun getHint() = entity.photo
    fun getKey() = entity.name
    fun getDescription() = entity.url
}
