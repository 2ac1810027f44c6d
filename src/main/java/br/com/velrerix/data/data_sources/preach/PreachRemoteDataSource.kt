package br.com.velrerix.data.data_sources.preach

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.preach.PreachCategoryResponse
import br.com.velrerix.data.network.model.preach.PreachPlayRequest
import br.com.velrerix.data.network.model.preach.PreachResponse
import br.com.velrerix.data.network.model.preach.PreachSeriesResponse

/**
 * Remote source for preaches, series and categories; the nullable parameters of the search calls
 * are optional query values.
 */
interface PreachRemoteDataSource {

    /**
     * Search a list of preaches series.
     */
    suspend fun getPreachSeries(
        limit: Int?,
        offset: Int?,
        isHighlighted: Boolean?,
        smallGroups: String?,
        recentPlayed: Boolean?,
        recentAdded: Boolean?,
        mostPopular: Boolean?,
        search: String?,
        preachesIsNull: Boolean?,
        categories: String?,
        isAbstract: Boolean?,
        hasAudio: Boolean?,
        hasVideo: Boolean?,
        hasText: Boolean?,
        yearMonth: String?,
        day: String?,
        thisMonth: Boolean?,
        thisWeek: Boolean?
    ): PagedListResponse<PreachSeriesResponse>

    /**
     * Search a list of preaches.
     */
    suspend fun getPreaches(page: Int?, pageSize: Int?, seriesId: Int?, search: String?, isPlayed: Boolean?): PagedListResponse<PreachResponse>

    /**
     * Get detailed preach data.
     */
    suspend fun getPreachDetail(id: Int): PreachResponse

    /**
     * Get detailed preach series data.
     */
    suspend fun getPreachSeriesDetail(id: Int): PreachSeriesResponse

    /**
     * Search a list of preaches that are related to the chosen preach.
     */
    suspend fun getRelatedPreaches(
        preachId: Int,
        page: Int,
        pageSize: Int,
        seriesId: Int?
    ): PagedListResponse<PreachResponse>

    /**
     * Search a list of preach categories.
     */
    suspend fun getPreachCategories(
        limit: Int,
        offset: Int,
        preachSeriesIsNull: Boolean?,
        preachSeriesPreachesIsNull: Boolean?
    ): PagedListResponse<PreachCategoryResponse>

    /**
     * Add a play to a preach
     */
    suspend fun postPreachPlay(id: Int, request: PreachPlayRequest)

    /**
     * Update a preach's play
     */
    suspend fun patchPreachPlay(id: Int, request: PreachPlayRequest)
}
