package br.com.velrerix.data.data_sources.smallgroup

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.smallgroup.SmallGroupResponse

/**
 * Remote source of small groups.
 */
interface SmallGroupRemoteDataSource {
    /**
     * One page of small groups; a null hasContentOf lists every group.
     */
    suspend fun getSmallGroups(limit: Int, offset: Int, hasContentOf: String?): PagedListResponse<SmallGroupResponse>
}
