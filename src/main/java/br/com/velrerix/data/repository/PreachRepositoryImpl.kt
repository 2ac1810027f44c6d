/*
 * Serves preach, preach-series and category data by calling a remote data source and converting
 * each response with injected mappers, while filter lists are kept in a separate filter data
 * source. Most reads are cold flows that make one remote call per collection inside
 * safeApiFlowCall and emit a single mapped value. Five of those flows also apply flowOn with the
 * injected dispatcher. Play updates go through the play-to-request mapper: updatePreachStatus
 * posts and returns a Result, while patchPreachPlay patches inside a flow. The class keeps no
 * mutable state of its own.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.util.DateUtils2
import br.com.velrerix.data.data_sources.preach.PreachFilterDataSource
import br.com.velrerix.data.data_sources.preach.PreachRemoteDataSource
import br.com.velrerix.data.network.model.preach.PreachCategoryResponse
import br.com.velrerix.data.network.model.preach.PreachPlayRequest
import br.com.velrerix.data.network.model.preach.PreachResponse
import br.com.velrerix.data.network.model.preach.PreachSeriesResponse
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.data.network.util.safeApiFlowCall
import br.com.velrerix.domain.model.filter.Filter
import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.domain.model.preach.PreachCategory
import br.com.velrerix.domain.model.preach.PreachPlay
import br.com.velrerix.domain.model.preach.PreachSeries
import br.com.velrerix.domain.repository.PreachRepository
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.mapper.paged.PagedListMapper as PagedListMapper2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.Date

/**
 * Every call is delegated to one of the two data sources. The three mappers and three paged-list
 * mappers only turn responses into domain models, or the play model into a request.
 */
class PreachRepositoryImpl(
    private val preachLocalDataSource: PreachFilterDataSource,
    private val preachRemoteDataSource: PreachRemoteDataSource,
    private val preachSeriesResponseToEntityMapper: Mapper<PreachSeriesResponse, PreachSeries>,
    private val preachResponseToEntityMapper: Mapper<PreachResponse, Preach>,
    private val preachSeriesResponseToEntityPagedListMapper: PagedListMapper2<PreachSeriesResponse, PreachSeries>,
    private val preachResponseToEntityPagedListMapper: PagedListMapper2<PreachResponse, Preach>,
    private val preachPlayToRequestMapper: Mapper<PreachPlay, PreachPlayRequest>,
    private val preachCategoryResponseToEntityPagedListMapper: PagedListMapper2<PreachCategoryResponse, PreachCategory>,
    private val dispatcher: CoroutineDispatcher
) : PreachRepository {
    /**
     * Filters are only stored by the filter data source and are not sent anywhere here. getFilters
     * reads back whatever that source holds.
     */
    override fun setFilters(filterList: List<Filter<Any>>) {
        preachLocalDataSource.setFilters(filterList)
    }

    override fun getFilters(): List<Filter<Any>> {
        return preachLocalDataSource.getFilters()
    }

    /**
     * The flow emits at most one value, and only after the response has been mapped. Failures are
     * routed through safeApiFlowCall instead of being thrown straight from the collector.
     */
    override fun getPreach(preachId: Int): Flow<Preach> = flow {
        // Nothing runs until the flow is collected, and each new collection repeats the detail
        // request.
        safeApiFlowCall {
            val response = preachRemoteDataSource.getPreachDetail(preachId)
            emit(preachResponseToEntityMapper.map(response))
        }
    }.flowOn(dispatcher)

    override fun getPreachesByFilter(
        limit: Int?,
        offset: Int?,
        preachSeriesId: Int?,
        orderBy: String?,
        isHighlighted: Boolean?
    ): Flow<PagedList<Preach>> = flow {
        safeApiFlowCall {
            // Arguments are passed by position in the data source's parameter order, and a null
            // limit, offset or flag is forwarded unchanged.
            val response = preachRemoteDataSource.getPreaches(
                limit,
                offset,
                preachSeriesId,
                orderBy,
                isHighlighted
            )

            // The mapping runs inside the flow builder, upstream of flowOn, so it also runs on the
            // injected dispatcher.
            emit(preachResponseToEntityPagedListMapper.map(response))
        }
    }.flowOn(dispatcher)

    override fun getPreachSearchResults(
        limit: Int?,
        offset: Int?,
        isHighlighted: Boolean?,
        smallGroups: List<Int>?,
        recentPlayed: Boolean?,
        recentAdded: Boolean?,
        mostPopular: Boolean?,
        search: String?,
        preachesIsNull: Boolean?,
        categories: List<Int>?,
        isAbstract: Boolean?,
        hasAudio: Boolean?,
        hasVideo: Boolean?,
        hasText: Boolean?,
        yearMonth: Date?,
        day: Date?,
        thisMonth: Boolean?,
        thisWeek: Boolean?
    ): Flow<PagedList<PreachSeries>> = flow {
        // For example, smallGroups listOf(3, 7) becomes "[3, 7]" from toString, then "[3,7]" once
        // the spaces are removed, then "3,7". An empty list gives an empty string, while null
        // stays null. Dates are turned into text before the call with the patterns shown:
        // yearMonth keeps only year and month, and day adds the day of the month.
        safeApiFlowCall {
            // Id lists are sent as comma-separated values without brackets or spaces
            val response = preachRemoteDataSource.getPreachSeries(
                limit = limit,
                offset = offset,
                isHighlighted = isHighlighted,
                smallGroups = smallGroups?.toString()
                    ?.replace(" ", "")
                    ?.removeSurrounding("[", "]"),
                recentPlayed = recentPlayed,
                recentAdded = recentAdded,
                mostPopular = mostPopular,
                search = search,
                preachesIsNull = preachesIsNull,
                categories = categories?.toString()
                    ?.replace(" ", "")
                    ?.removeSurrounding("[", "]"),
                isAbstract = isAbstract,
                hasAudio = hasAudio,
                hasVideo = hasVideo,
                hasText = hasText,
                yearMonth = yearMonth?.let { DateUtils2.format(it, "yyyy-MM") },
                day = day?.let { DateUtils2.format(it, "yyyy-MM-dd") },
                thisMonth = thisMonth,
                thisWeek = thisWeek
            )

            // The emitted page holds series, not single preaches, and it uses the series paged
            // mapper.
            emit(preachSeriesResponseToEntityPagedListMapper.map(response))
        }
    }.flowOn(dispatcher)

    /**
     * Unlike getPreachesByFilter, limit and offset are required here. Only seriesExclude may be null.
     */
    override fun getPreachesByCategory(
        preachId: Int,
        limit: Int,
        offset: Int,
        seriesExclude: Int?
    ): Flow<PagedList<Preach>> = flow {
        safeApiFlowCall {
            // The preachId and the optional seriesExclude go to the related-preaches call. The
            // page is mapped with the same preach paged mapper that getPreachesByFilter uses.
            val response = preachRemoteDataSource.getRelatedPreaches(
                preachId,
                limit,
                offset,
                seriesExclude
            )

            emit(preachResponseToEntityPagedListMapper.map(response))
        }
    }.flowOn(dispatcher)

    /**
     * This uses safeApiCall and returns a Result instead of a Flow, so callers have to check for
     * failure themselves. Success carries Unit only after the post returns.
     */
    override suspend fun updatePreachStatus(
        preachId: Int,
        preachPlay: PreachPlay
    ): Result<Unit> = safeApiCall {
        // The play model is mapped before the post, and preachId is sent as a separate argument
        // rather than inside the request.
        val request = preachPlayToRequestMapper.map(preachPlay)

        preachRemoteDataSource.postPreachPlay(preachId, request)
        // The post's return value is not inspected, so reaching this line is what produces
        // Success.
        Result.Success(Unit)
    }

    /**
     * This loads a series by preachSeriesId and maps it with the single-series mapper, not the
     * preach mapper.
     */
    override fun getPreachDetail(preachSeriesId: Int): Flow<PreachSeries> = flow {
        safeApiFlowCall {
            val response = preachRemoteDataSource.getPreachSeriesDetail(preachSeriesId)
            emit(preachSeriesResponseToEntityMapper.map(response))
        }
    }.flowOn(dispatcher)

    /**
     * Returns one page of categories, and the two nullable flags are passed through unchanged.
     */
    override fun getPreachCategories(
        limit: Int,
        offset: Int,
        preachSeriesIsNull: Boolean?,
        preachSeriesPreachesIsNull: Boolean?
    ): Flow<PagedList<PreachCategory>> = flow {
        safeApiFlowCall {
            val response = preachRemoteDataSource.getPreachCategories(
                limit,
                offset,
                preachSeriesIsNull,
                preachSeriesPreachesIsNull
            )

            emit(preachCategoryResponseToEntityPagedListMapper.map(response))
        }
    }

    /**
     * Uses the same play mapper as updatePreachStatus but sends a patch. Its parameters come in
     * the opposite order: play first, then id.
     */
    fun patchPreachPlay(preachPlay: PreachPlay, preachId: Int): Flow<Unit> = flow {
        safeApiFlowCall {
            val request = preachPlayToRequestMapper.map(preachPlay)
            preachRemoteDataSource.patchPreachPlay(preachId, request)
            // Unit is emitted only after patchPreachPlay returns, so an emission means the request
            // finished without throwing.
            emit(Unit)
        }
    }
}
