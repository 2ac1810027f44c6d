/*
 * Retrofit service with one suspending lookup by app code. The answer comes as a page, so the
 * caller takes its first object if there is one.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.subgroup.SubgroupResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SubgroupService {

    /**
     * The code is the church's app code; the page holds the matching church, or none.
     */
    @GET("/api/v1/subgroup/")
    suspend fun getSubgroupByCode(
        @Query("app_code") code: String
    ): Response<PagedListResponse<SubgroupResponse>>
}
