/*
 * Loads event categories as a PagedList by calling the repository with no paging arguments and
 * returning its Result unchanged.
 */
package br.com.velrerix.domain.usecase.event

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.EventRepository
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.event.ticket.EventCategory

class GetEventCategoriesUseCase(private val repository: EventRepository) {
    suspend operator fun invoke(): Result<PagedList<EventCategory>> {
        return repository.getCategoryList()
    }
}
