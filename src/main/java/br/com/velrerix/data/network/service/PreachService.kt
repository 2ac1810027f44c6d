/*
 * Declares the Retrofit suspend calls for preaches, preach series and preach categories, including
 * play tracking. Every call returns a Response wrapper, and list calls page by limit and offset
 * into a PagedListResponse. No path here starts with a slash, so each one resolves against the
 * base URL's path. Nullable arguments act as optional filters that Retrofit drops from the query
 * when null.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.preach.PreachCategoryResponse
import br.com.velrerix.data.network.model.preach.PreachPlayRequest
import br.com.velrerix.data.network.model.preach.PreachResponse
import br.com.velrerix.data.network.model.preach.PreachSeriesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PreachService {

    /**
     * Every argument is nullable, so with all of them null the request carries no query string.
     */
    @GET("api/v2/velrerix_preach")
    suspend fun getPreaches(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("series") series: Int?,
        @Query("order_by") orderBy: String?,
        @Query("is_highlighted") isHighlighted: Boolean?
    ): Response<PagedListResponse<PreachResponse>>

    /**
     * preachId selects the preach in the path. limit and offset are always sent, while
     * series_exclude is sent only when it is non-null.
     */
    @GET("api/v2/velrerix_preach/{preach_id}/more_preaches/")
    suspend fun getRelatedPreaches(
        @Path("preach_id") preachId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("series_exclude") seriesExclude: Int?
    ): Response<PagedListResponse<PreachResponse>>

    /**
     * smallGroup and categoriesSearch are marked encoded, so they go out unescaped and must
     * already be URL-safe. isMovement is sent as preaches__isnull, and each null filter is
     * omitted.
     */
    @GET("api/v2/preach_series/")
    suspend fun getPreachSeries(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("is_highlighted") isHighlighted: Boolean?,
        @Query("small_groups", encoded = true) smallGroup: String?,
        @Query("search") search: String?,
        @Query("preaches__isnull") isMovement: Boolean?,
        @Query("categories_search", encoded = true) categoriesSearch: String?,
        @Query("is_abstract") isAbstract: Boolean?,
        @Query("has_audio") hasAudio: Boolean?,
        @Query("has_video") hasVideo: Boolean?,
        @Query("has_text") hasText: Boolean?,
        @Query("year_month") yearMonth: String?,
        @Query("day") day: String?,
        @Query("this_month") thisMonth: Boolean?,
        @Query("this_week") thisWeek: Boolean?
    ): Response<PagedListResponse<PreachSeriesResponse>>

    /**
     * This call and the two below share one shape: optional limit and offset on a fixed sub-path
     * of preach_series.
     */
    @GET("api/v2/preach_series/most_popular/")
    suspend fun getPreachSeriesMostPopular(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<PagedListResponse<PreachSeriesResponse>>

    @GET("api/v2/preach_series/recently_played/")
    suspend fun getPreachSeriesRecentlyPlayed(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<PagedListResponse<PreachSeriesResponse>>

    @GET("api/v2/preach_series/recently_added/")
    suspend fun getPreachSeriesRecentlyAdded(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Response<PagedListResponse<PreachSeriesResponse>>

    /**
     * preachSeriesId fills the path, which has no trailing slash, unlike the series list path.
     */
    @GET("api/v2/preach_series/{preach_series_id}")
    suspend fun getPreachSeriesDetail(
        @Path("preach_series_id") preachSeriesId: Int
    ): Response<PreachSeriesResponse>

    /**
     * patchPreachPlay and postPreachPlay send the same body to the same path and differ only in
     * HTTP method. Both discard the response body.
     */
    @PATCH("api/v2/velrerix_preach/{preach_id}/play/")
    suspend fun patchPreachPlay(
        @Path("preach_id") preachId: Int,
        @Body request: PreachPlayRequest
    ): Response<Unit>

    @POST("api/v2/velrerix_preach/{preach_id}/play/")
    suspend fun postPreachPlay(
        @Path("preach_id") preachId: Int,
        @Body request: PreachPlayRequest
    ): Response<Unit>

    @GET("api/v2/velrerix_preach/{preach_id}")
    suspend fun getPreachDetail(@Path("preach_id") preachId: Int): Response<PreachResponse>

    /**
     * limit and offset are required here, while the two isnull filters drop out when null.
     */
    @GET("api/v2/preach_category/")
    suspend fun getPreachCategories(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("preach_series__isnull") preachSeriesIsNull: Boolean?,
        @Query("preach_series__preaches__isnull") preachSeriesPreachesIsNull: Boolean?
    ): Response<PagedListResponse<PreachCategoryResponse>>
}
