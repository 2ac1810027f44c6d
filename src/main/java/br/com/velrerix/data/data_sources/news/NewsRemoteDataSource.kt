/*
 * Suspending remote calls for news: pages by limit and offset, news within a date range, and the
 * category list.
 */
package br.com.velrerix.data.data_sources.news

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.models.News
import br.com.velrerix.models.NewsCategory

/**
 * Remote source of news and news categories; a null category lists news of every category.
 */
interface NewsRemoteDataSource {
    suspend fun getNewsList(category: String?, limit: Int, offset: Long): PagedListResponse<News>

    /**
     * startDate and endDate bound the range; there is no paging argument here.
     */
    suspend fun getNewsListByDate(category: String?, startDate: Long, endDate: Long): PagedListResponse<News>

    suspend fun getNewsCategories(): List<NewsCategory>
}
