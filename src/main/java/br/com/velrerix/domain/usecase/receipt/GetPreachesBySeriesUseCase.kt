/*
 * Pages through the preaches of one series, with an optional category filter, by forwarding the
 * call to the repository's getPreachesByCategory.
 */
package br.com.velrerix.domain.usecase.receipt

import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.domain.repository.PreachRepository
import br.com.velrerix.event.model.PagedList
import kotlinx.coroutines.flow.Flow

class GetPreachesBySeriesUseCase(private val repository: PreachRepository) {

    fun observePreachesBySeries(
        page: Int,
        pageSize: Int,
        seriesId: Int,
        categoryId: Int?
    ): Flow<PagedList<Preach>> {
        // The page and pageSize values are not checked here, and a null categoryId is passed on as
        // null.
        return repository.getPreachesByCategory(
            page = page,
            pageSize = pageSize,
            seriesId = seriesId,
            categoryId = categoryId
        )
    }
}
