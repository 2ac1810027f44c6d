/*
 * Builds a cold Flow that fetches one page of small groups, maps the paged response into a domain
 * PagedList and emits it once. The fetch, mapping and emit all run inside safeApiFlowCall within
 * the flow builder. flowOn moves that upstream work onto the injected dispatcher, while collectors
 * keep their own context.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.smallgroup.SmallGroupRemoteDataSource
import br.com.velrerix.data.network.util.safeApiFlowCall
import br.com.velrerix.domain.model.smallgroup.SmallGroup as SmallGroup2
import br.com.velrerix.domain.model.smallgroup.SmallGroupContentOf
import br.com.velrerix.domain.repository.SmallGroupRepository
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.mapper.paged.PagedListMapper as PagedListMapper2
import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.smallgroup.SmallGroupResponse

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class SmallGroupRepositoryImpl(
    private val smallGroupRemoteDataSource: SmallGroupRemoteDataSource,
    private val smallGroupResponseToEntityPagedListMapper: PagedListMapper2<SmallGroupResponse, SmallGroup2>,
    private val dispatcher: CoroutineDispatcher,
) : SmallGroupRepository {
    override fun getSmallGroups(
        limit: Int,
        offset: Int,
        hasContentOf: SmallGroupContentOf?
    ): Flow<PagedList<SmallGroup2>> = flow {
        safeApiFlowCall {
            val pagedList: PagedListResponse<SmallGroupResponse> =
                smallGroupRemoteDataSource.getSmallGroups(limit, offset, hasContentOf?.title)
            with(smallGroupResponseToEntityPagedListMapper) {
                map(pagedList)
            }.run { emit(this) }
        }
    }.flowOn(dispatcher)
}
