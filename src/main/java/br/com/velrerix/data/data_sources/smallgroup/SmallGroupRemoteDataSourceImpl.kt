/*
 * Fetches one page of small groups from SmallGroupService, optionally filtered by a query, and
 * unwraps the Retrofit response into its body or an HttpException.
 */
package br.com.velrerix.data.data_sources.smallgroup

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.smallgroup.SmallGroupResponse
import br.com.velrerix.data.network.service.SmallGroupService
import retrofit2.HttpException

/**
 * Implementation of [SmallGroupRemoteDataSource] interface.
 */
class SmallGroupRemoteDataSourceImpl(private val service: SmallGroupService) : SmallGroupRemoteDataSource {
    override suspend fun getSmallGroups(page: Int, pageSize: Int, query: String?): PagedListResponse<SmallGroupResponse> {
        // Arguments are forwarded unchanged, including a null query.
        val response = service.getSmallGroups(page, pageSize, query)
        if (response.isSuccessful) return response.body()!!
        throw HttpException(response)
    }
}
