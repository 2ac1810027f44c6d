/*
 * Retrofit service for news lists and categories. Every call suspends and returns the raw
 * Response, and the category is sent as the categories query value.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.models.News
import br.com.velrerix.models.NewsCategory
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for news; a null category lists news of every category.
 */
interface NewsService {

    /**
     * limit and offset select one slice of the list. For example, limit 20 with offset 40 gives
     * the third page of twenty.
     */
    @GET("/api/v1/news/")
    suspend fun getNewsList(
        @Query("categories") category: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Long
    ): Response<PagedListResponse<News>>

    /**
     * Both bounds are epoch milliseconds; limit=0 returns the whole range in one page.
     */
    @GET("/api/v1/news/?limit=0")
    suspend fun getNewsListByDate(
        @Query("categories") category: String?,
        @Query("date__gte") startDate: Long,
        @Query("date__lte") endDate: Long
    ): Response<PagedListResponse<News>>

    /**
     * Categories come as a plain list, not a page.
     */
    @GET("/api/v1/news_category/")
    suspend fun getNewsCategories(): Response<List<NewsCategory>>
}
