/*
 * Passes the query and page number straight to the repository; page size and paging are left to
 * it, and its Result is returned unchanged.
 */
package br.com.velrerix.core.usecase.event

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.NewsRepository
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.models.News

/**
 * One page of news; the query is a category id, or blank for every category.
 */
class EventSearchUseCase(private val repository: NewsRepository) {
    suspend fun execute(query: String, page: Long): Result<PagedList<News>> =
        repository.getNewsList(query, page)
}
