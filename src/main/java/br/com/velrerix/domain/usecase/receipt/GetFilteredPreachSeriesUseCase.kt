/*
 * Turns explicit search arguments plus a list of filter objects into one paged preach series
 * search on PreachRepository. Each filter type is looked up in the list and mapped to a nullable
 * argument: a presence flag, a date bound or category ids. The result is the repository's Flow of
 * pages, returned without being collected here.
 */
package br.com.velrerix.domain.usecase.receipt

import br.com.velrerix.domain.model.filter.Filter
import br.com.velrerix.domain.model.filter.FilterType
import br.com.velrerix.domain.model.preach.PreachCategory
import br.com.velrerix.domain.model.preach.PreachSeries
import br.com.velrerix.domain.repository.PreachRepository
import br.com.velrerix.event.model.PagedList
import kotlinx.coroutines.flow.Flow
import java.util.Calendar
import java.util.Date

class GetFilteredPreachSeriesUseCase(private val repository: PreachRepository) {

    fun observePreachSeries(
        page: Int?,
        pageSize: Int?,
        isFeatured: Boolean? = null,
        tagIdList: List<Int>? = null,
        isOrdered: Boolean? = null,
        isAvailable: Boolean? = null,
        isVisible: Boolean? = null,
        query: String? = null,
        isNew: Boolean? = null,
        categoryIdList: List<Int>? = null,
        preachSeriesFilterModelList: List<Filter<Any>>
    ): Flow<PagedList<PreachSeries>> {
        // A series filter forces false; otherwise a preach filter yields true, none yields null
        val preach =
            preachSeriesFilterModelList.firstOrNull { it.type == FilterType.PREACH_SERIES }
                ?.let { false } ?: preachSeriesFilterModelList.firstOrNull { it.type == FilterType.PREACH }?.let { true }
        // The DATE filter's value becomes the end date only if it is a Date; a missing filter or
        // any other value type gives null.
        val date = preachSeriesFilterModelList.firstOrNull { it.type == FilterType.DATE }?.value as? Date
        // A LAST_MONTH filter sets the start date to one calendar month before the moment of this
        // call, whatever value the filter holds.
        val startDate =
            preachSeriesFilterModelList.firstOrNull { it.type == FilterType.LAST_MONTH }?.let {
                Calendar.getInstance().apply { add(Calendar.MONTH, -1) }.time
            }
        val categories = preachSeriesFilterModelList.filter { it.type == FilterType.CATEGORY }
        // Every CATEGORY filter counts. A value that is not a PreachCategory becomes id 0. For
        // example, values with ids 3 and 7 give [3, 7], and no category filters give null.
        val categoriesId =
            if (categories.isEmpty()) null else categories.map { (it.value as? PreachCategory)?.id ?: 0 }

        // Only the first filter of each type is checked, so duplicates change nothing. These flags
        // are true when the filter is present and null when it is absent, never false.
        val audio = preachSeriesFilterModelList.firstOrNull { it.type == FilterType.AUDIO }?.let { true }
        val text = preachSeriesFilterModelList.firstOrNull { it.type == FilterType.TEXT }?.let { true }
        val video = preachSeriesFilterModelList.firstOrNull { it.type == FilterType.VIDEO }?.let { true }
        val thisMonth = preachSeriesFilterModelList.firstOrNull { it.type == FilterType.THIS_MONTH }?.let { true }
        val thisWeek = preachSeriesFilterModelList.firstOrNull { it.type == FilterType.THIS_WEEK }?.let { true }

        // An explicit categoryIdList takes precedence, and the ids derived from the filters are
        // used only when it is null.
        return repository.getPreachSearchResults(
            page = page,
            pageSize = pageSize,
            isFeatured = isFeatured,
            tagIdList = tagIdList,
            isOrdered = isOrdered,
            isAvailable = isAvailable,
            isVisible = isVisible,
            query = query,
            isNew = isNew,
            categoryIdList = categoryIdList ?: categoriesId,
            preach = preach,
            audio = audio,
            video = video,
            text = text,
            startDate = startDate,
            endDate = date,
            thisMonth = thisMonth,
            thisWeek = thisWeek
        )
    }
}
