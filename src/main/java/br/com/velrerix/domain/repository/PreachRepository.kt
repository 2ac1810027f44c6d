/*
 * Declares Flow-based queries for preach series, preaches and categories, one suspend call that
 * updates the play status of a preach, and a plain setter and getter for the filter list. The
 * query methods return Flows, so their results arrive only when collected. updatePreachStatus
 * returns a Result instead.
 */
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
     * Every argument is nullable. Besides paging, they filter by flags, tag and category ids,
     * media type, text, a date range, or the current week or month.
     */
    fun getPreachSearchResults(
        page: Int?,
        pageSize: Int?,
        isFeatured: Boolean?,
        tagIdList: List<Int>?,
        isOrdered: Boolean?,
        isAvailable: Boolean?,
        isVisible: Boolean?,
        query: String?,
        isNew: Boolean?,
        categoryIdList: List<Int>?,
        preach: Boolean?,
        audio: Boolean?,
        video: Boolean?,
        text: Boolean?,
        startDate: Date?,
        endDate: Date?,
        thisMonth: Boolean?,
        thisWeek: Boolean?
    ): Flow<PagedList<PreachSeries>>

    /**
     * A lighter search over individual preaches by category, text and newness.
     */
    fun getPreachesByFilter(
        page: Int?,
        pageSize: Int?,
        categoryId: Int?,
        query: String?,
        isNew: Boolean?
    ): Flow<PagedList<Preach>>

    /**
     * Page, page size and series are required; a null categoryId covers all series.
     */
    fun getPreachesByCategory(
        page: Int,
        pageSize: Int,
        seriesId: Int,
        categoryId: Int?
    ): Flow<PagedList<Preach>>

    fun getPreach(preachId: Int): Flow<Preach>

    fun getPreachDetail(preachId: Int): Flow<PreachSeries>

    /**
     * Pages by limit and offset rather than by page numbers.
     */
    fun getPreachCategories(
        limit: Int,
        offset: Int,
        preachSeriesIsNull: Boolean?,
        preachSeriesPreachesIsNull: Boolean?
    ): Flow<PagedList<PreachCategory>>

    suspend fun updatePreachStatus(preachId: Int, preachPlay: PreachPlay): Result<Unit>

    fun setFilters(allFilters: List<Filter<Any>>)

    fun getFilters(): List<Filter<Any>>
}
