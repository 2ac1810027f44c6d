/*
 * Turns PreachService's Retrofit responses into plain results for the PreachRemoteDataSource
 * interface. Each method makes one service call with its arguments, checks the status and unwraps
 * the body. Only the series listing picks among several endpoints, based on its flag arguments.
 * The class keeps no state besides the injected service, so its methods may be called in any
 * order.
 */
package br.com.velrerix.data.data_sources.preach

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.preach.PreachCategoryResponse
import br.com.velrerix.data.network.model.preach.PreachPlayRequest
import br.com.velrerix.data.network.model.preach.PreachResponse
import br.com.velrerix.data.network.model.preach.PreachSeriesResponse
import br.com.velrerix.data.network.service.PreachService
import retrofit2.HttpException
import retrofit2.Response

/**
 * Every call follows the same rule: the service call, then an HttpException on a non-2xx status,
 * then the non-null body is returned, except for the play calls, which return nothing.
 */
class PreachRemoteDataSourceImpl(
    private val preachService: PreachService,
) : PreachRemoteDataSource {

    override suspend fun getPreachSeries(
        page: Int?,
        pageSize: Int?,
        hasVideo: Boolean?,
        search: String?,
        recentlyPlayed: Boolean?,
        recentlyAdded: Boolean?,
        mostPopular: Boolean?,
        category: String?,
        isFeatured: Boolean?,
        teacher: String?,
        isLive: Boolean?,
        isPublished: Boolean?,
        hasTranscript: Boolean?,
        isPremium: Boolean?,
        sortBy: String?,
        order: String?,
        isFree: Boolean?,
        isArchived: Boolean?
    ): PagedListResponse<PreachSeriesResponse> {
        // The flags are checked in the order recentlyPlayed, recentlyAdded, mostPopular, and the
        // first one equal to true wins. A null flag counts as false because of the comparison with
        // true. The three shortcut endpoints receive only page and pageSize, so every other filter
        // is dropped. For example, recentlyAdded = true with search = "x" calls the recently-added
        // endpoint and ignores the search.
        val response = when {
            recentlyPlayed == true -> preachService.getPreachSeriesRecentlyPlayed(
                page,
                pageSize
            )

            recentlyAdded == true -> preachService.getPreachSeriesRecentlyAdded(page, pageSize)
            // Setting mostPopular is only effective when neither recentlyPlayed nor recentlyAdded
            // is true.
            mostPopular == true -> preachService.getPreachSeriesMostPopular(page, pageSize)
            else -> preachService.getPreachSeries(
                page,
                pageSize,
                hasVideo,
                search,
                category,
                isFeatured,
                teacher,
                isLive,
                isPublished,
                hasTranscript,
                isPremium,
                sortBy,
                order,
                isFree,
                isArchived
            )
        }
        // The status check sits after the when block, so every one of the four endpoint choices is
        // checked the same way.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        // The !! turns a successful reply without a body, such as a 204, into a
        // NullPointerException rather than an HttpException.
        return response.body()!!
    }

    override suspend fun getPreachCategories(
        limit: Int,
        offset: Int,
        preachSeriesIsNull: Boolean?,
        preachSeriesPreachesIsNull: Boolean?
    ): PagedListResponse<PreachCategoryResponse> {
        // Unlike the page-based listings, this call takes a non-null limit and offset. The two
        // nullable series filters are passed through unchanged.
        val response = preachService.getPreachCategories(limit, offset, preachSeriesIsNull, preachSeriesPreachesIsNull)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        return response.body()!!
    }

    override suspend fun getPreachDetail(id: Int): PreachResponse {
        val response = preachService.getPreachDetail(id)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        return response.body()!!
    }

    override suspend fun getPreachSeriesDetail(id: Int): PreachSeriesResponse {
        val response = preachService.getPreachSeriesDetail(id)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        return response.body()!!
    }

    /**
     * A null page, pageSize or filter is passed straight to the service call, unchanged.
     */
    override suspend fun getPreaches(
        page: Int?,
        pageSize: Int?,
        categoryId: Int?,
        search: String?,
        isFeatured: Boolean?
    ): PagedListResponse<PreachResponse> {
        val response = preachService.getPreaches(page, pageSize, categoryId, search, isFeatured)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        return response.body()!!
    }

    /**
     * Page, pageSize and preachId are required here, while seriesId is optional and forwarded as
     * given.
     */
    override suspend fun getRelatedPreaches(
        page: Int,
        pageSize: Int,
        preachId: Int,
        seriesId: Int?
    ): PagedListResponse<PreachResponse> {
        val response = preachService.getRelatedPreaches(page, pageSize, preachId, seriesId)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        return response.body()!!
    }

    /**
     * Only the service method used separates this from postPreachPlay, since both take the same id
     * and request.
     */
    override suspend fun patchPreachPlay(id: Int, request: PreachPlayRequest) {
        val response = preachService.patchPreachPlay(id, request)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        // The function returns Unit, so the body is not read and a successful reply with no body
        // is accepted.
    }

    override suspend fun postPreachPlay(id: Int, request: PreachPlayRequest) {
        val response = preachService.postPreachPlay(id, request)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        // As with the patch call, a successful empty reply is accepted since nothing is
        // returned.
    }
}
