/*
 * Retrofit service that pages through small groups and returns the raw Response. For example,
 * limit 10 with offset 20 asks for items 21 to 30.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.smallgroup.SmallGroupResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SmallGroupService {

    /**
     * A null hasContentOf leaves the filter out and lists every group.
     */
    @GET("/api/v2/small_group/")
    suspend fun getSmallGroups(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("has_content_of") hasContentOf: String?
    ): Response<PagedListResponse<SmallGroupResponse>>
}
