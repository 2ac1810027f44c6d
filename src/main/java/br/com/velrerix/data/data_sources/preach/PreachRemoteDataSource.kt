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
        page: Int?,
        pageSize: Int?,
        includeCover: Boolean?,
        search: String?,
        includeSpeaker: Boolean?,
        includePreachCount: Boolean?,
        includePreaches: Boolean?,
        ordering: String?,
        isPlayed: Boolean?,
        isActive: String?,
        isLesson: Boolean?,
        isDevotional: Boolean?,
        onlyBibleStudy: Boolean?,
        onlySmallGroupLesson: Boolean?,
        excludeCategory: String?,
        workingOnCategory: String?,
        autoUpdateWorkingOn: Boolean?,
        includeRelated: Boolean?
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
        page: Int,
        pageSize: Int,
        isActive: Boolean?,
        isFeatured: Boolean?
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
