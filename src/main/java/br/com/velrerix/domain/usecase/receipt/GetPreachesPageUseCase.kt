/*
 * Requests one page of preaches narrowed by an optional category, text query and new flag, and
 * returns the repository's paged Flow.
 */
package br.com.velrerix.domain.usecase.receipt

import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.domain.repository.PreachRepository
import br.com.velrerix.event.model.PagedList
import kotlinx.coroutines.flow.Flow

class GetPreachesPageUseCase(private val repository: PreachRepository) {

    fun observePreachesPage(
        page: Int,
        pageSize: Int,
        categoryId: Int?,
        query: String?,
        isNew: Boolean?
    ): Flow<PagedList<Preach>> {
        // All optional arguments reach getPreachesByFilter unchanged; this class adds no defaults
        // and does no validation.
        return repository.getPreachesByFilter(
            page = page,
            pageSize = pageSize,
            categoryId = categoryId,
            query = query,
            isNew = isNew
        )
    }
}
