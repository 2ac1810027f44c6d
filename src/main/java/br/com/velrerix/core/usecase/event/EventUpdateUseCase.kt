/*
 * Forwards the category and the date range to the repository and returns its Result as is; unlike
 * the search, there is no page argument.
 */
package br.com.velrerix.core.usecase.event

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.NewsRepository
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.models.News

/**
 * All news of a category between two dates (epoch milliseconds), in one page.
 */
class EventUpdateUseCase(private val repository: NewsRepository) {
    suspend fun execute(query: String, startDate: Long, endDate: Long): Result<PagedList<News>> =
        repository.getNewsListByDate(query, startDate, endDate)
}
