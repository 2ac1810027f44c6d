/*
 * Fetches one event by id from the event repository and returns its Result unchanged, whether
 * success or error.
 */
package br.com.velrerix.domain.usecase.event

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.EventRepository
import br.com.velrerix.event.ticket.Event

class GetEventUseCase(private val repository: EventRepository) {

    suspend fun getEvent(id: Int): Result<Event> {
        return repository.getEvent(id)
    }
}
