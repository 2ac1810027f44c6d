/*
 * Adapts NewsService to NewsRemoteDataSource. Each method makes one suspending call and returns
 * the parsed body on a 2xx status, otherwise throws HttpException, so callers get either data or
 * an exception and never a Response.
 */
package br.com.velrerix.data.data_sources.news

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.service.NewsService
import br.com.velrerix.models.News
import br.com.velrerix.models.NewsCategory
import retrofit2.HttpException

/**
 * Implementation of [NewsRemoteDataSource] interface.
 */
class NewsRemoteDataSourceImpl(private val service: NewsService) : NewsRemoteDataSource {
    /**
     * Non-2xx responses are thrown as HttpException; a successful response is expected to carry a
     * body.
     */
    override suspend fun getNewsList(category: String?, limit: Int, offset: Long): PagedListResponse<News> {
        val response = service.getNewsList(category, limit, offset)
        // If a 2xx answer has no body, the !! throws NullPointerException instead of
        // HttpException.
        if (response.isSuccessful) return response.body()!!
        throw HttpException(response)
    }

    /**
     * This call has no paging arguments, because the service fixes the whole date range into one
     * page.
     */
    override suspend fun getNewsListByDate(category: String?, startDate: Long, endDate: Long): PagedListResponse<News> {
        val response = service.getNewsListByDate(category, startDate, endDate)
        if (response.isSuccessful) return response.body()!!
        throw HttpException(response)
    }

    /**
     * Categories come back as a plain list, not a page.
     */
    override suspend fun getNewsCategories(): List<NewsCategory> {
        val response = service.getNewsCategories()
        if (response.isSuccessful) return response.body()!!
        throw HttpException(response)
    }
}
