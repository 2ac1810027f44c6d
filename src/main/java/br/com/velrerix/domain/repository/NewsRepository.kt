/*
 * Suspend contract for paged news lists, searched by text with either a page number or a date
 * range, and for the news categories.
 */
package br.com.velrerix.domain.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.models.News
import br.com.velrerix.presentation.base.components.CategoryType

interface NewsRepository {
    suspend fun getNewsList(
        query: String,
        page: Long
    ): Result<PagedList<News>>

    /**
     * Both ends of the date range are passed as Long values.
     */
    suspend fun getNewsListByDate(
        query: String,
        startDate: Long,
        endDate: Long
    ): Result<PagedList<News>>

    suspend fun getNewsCategories(): Result<List<CategoryType>>
}
