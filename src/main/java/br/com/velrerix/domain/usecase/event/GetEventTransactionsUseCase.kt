/*
 * Loads one page of event transactions from the repository, forwarding page and pageSize with no
 * bounds checks, and returns the Result unchanged.
 */
package br.com.velrerix.domain.usecase.event

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.EventRepository
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.event.ticket.EventTransactionOutput

class GetEventTransactionsUseCase(private val repository: EventRepository) {

    suspend operator fun invoke(page: Int, pageSize: Int): Result<PagedList<EventTransactionOutput>> {
        return repository.getEventTransactionList(page, pageSize)
    }
}
