package br.com.velrerix.domain.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.domain.model.filter.Filter
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.domain.model.preach.PreachCategory
import br.com.velrerix.domain.model.preach.PreachPlay
import br.com.velrerix.domain.model.preach.PreachSeries
import kotlinx.coroutines.flow.Flow
import java.util.Date

interface PreachRepository {
    /**
     * Every parameter is nullable; a null value leaves that filter unapplied.
     */
    fun getPreachSearchResults(
        limit: Int?,
        page: Int?,
        isChannelActive: Boolean?,
        seriesIds: List<Int>?,
        hasAuthor: Boolean?,
        hasBody: Boolean?,
        hasDescription: Boolean?,
        query: String?,
        isPublished: Boolean?,
        groupIds: List<Int>?,
        hasAccess: Boolean?,
        hasSchedule: Boolean?,
        isChannelFollowed: Boolean?,
        accessCheck: Boolean?,
        dateLoPublished: Date?,
        dateHiPublished: Date?,
        isWatched: Boolean?,
        isWatchLater: Boolean?
    ): Flow<PagedList<PreachSeries>>

    /**
     * isPage is an Int, not a Boolean; a null sorting flag leaves the order to the implementation.
     */
    fun getPreachesByFilter(
        categoryId: Int?,
        seriesId: Int?,
        isPage: Int?,
        searchQuery: String?,
        sorting: Boolean?
    ): Flow<PagedList<Preach>>

    /**
     * Category, page and limit are required; a null seriesId covers all series.
     */
    fun getPreachesByCategory(
        categoryId: Int,
        page: Int,
        limit: Int,
        seriesId: Int?
    ): Flow<PagedList<Preach>>

    fun getPreach(preachId: Int): Flow<Preach>

    /**
     * Returns the preach wrapped in its series model.
     */
    fun getPreachDetail(preachId: Int): Flow<PreachSeries>

    fun getPreachCategories(
        page: Int,
        limit: Int,
        isActive: Boolean?,
        hasPreaches: Boolean?
    ): Flow<PagedList<PreachCategory>>

    /**
     * The only suspending call here; it reports playback state through a Result.
     */
    suspend fun updatePreachStatus(preachId: Int, preachPlay: PreachPlay): Result<Unit>

    /**
     * Replaces the stored filter set, which getFilters later returns as a mutable list.
     */
    fun setFilters(allFilters: List<Filter<Any?>?>)

    fun getFilters(): MutableList<Filter<Any?>?>
}
