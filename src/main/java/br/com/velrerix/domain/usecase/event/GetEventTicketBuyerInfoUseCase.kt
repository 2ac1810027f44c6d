/*
 * Loads the ticket buyer information for one event, identified by eventId, as a PagedList from the
 * repository, whose Result is returned unchanged.
 */
package br.com.velrerix.domain.usecase.event

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.EventRepository
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.event.ticket.EventTicketBuyerInfo

class GetEventTicketBuyerInfoUseCase(private val repository: EventRepository) {

    suspend operator fun invoke(eventId: Int): Result<PagedList<EventTicketBuyerInfo>> {
        return repository.getEventTicketBuyerInfoList(eventId)
    }
}
