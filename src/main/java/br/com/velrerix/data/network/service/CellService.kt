/*
 * Declares, as Retrofit suspend functions, the HTTP calls for cells, cell meetings, memberships,
 * member profile search and cell materials. Retrofit builds the implementation, so each call runs
 * as a request when awaited in a coroutine. Every call returns a Response wrapper, which leaves
 * status checks and body parsing to the caller. List endpoints page by limit and offset and return
 * a PagedListResponse.
 */
package br.com.velrerix.data.network.service

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.cell.CellMaterialResponse
import br.com.velrerix.data.network.model.cell.CellMeetingCanceledRequest
import br.com.velrerix.data.network.model.cell.CellMeetingReportedRequest
import br.com.velrerix.data.network.model.cell.CellMeetingResponse
import br.com.velrerix.data.network.model.cell.CellMembershipExistentPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipNewPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipPostPageResponse
import br.com.velrerix.data.network.model.cell.CellResponse
import br.com.velrerix.data.network.model.cell.SearchMemberCellMembershipResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface CellService {

    /**
     * Unlike the other paths here, this one has no leading slash, so it resolves against the base
     * URL's path instead of starting at the host root.
     */
    @GET("api/v1/cell/{cell_id}/")
    suspend fun getCell(@Path("cell_id") cellId: Int): Response<CellResponse>

    /**
     * The limit=0 query is fixed in the URL, and the method takes no paging arguments, so callers
     * cannot change it.
     */
    @GET("/api/v1/cell/my_cells/?limit=0")
    suspend fun getCellList(): Response<PagedListResponse<CellResponse>>

    @GET("/api/v1/cell_meeting/{cell_meeting_id}/")
    suspend fun getCellMeetingDetail(
        @Path("cell_meeting_id") cellMeetingId: Int
    ): Response<CellMeetingResponse>

    /**
     * Only search is nullable, and Retrofit leaves a null query out of the URL; limit and offset
     * are always sent.
     */
    @GET("/api/v1/member_profiles/")
    suspend fun getCellMemberProfiles(
        @Query("order_by") orderBy: String,
        @Query("fields") fields: String,
        @Query("search") search: String?,
        @Query("limit") limit: Long,
        @Query("offset") offset: Long
    ): Response<PagedListResponse<SearchMemberCellMembershipResponse>>

    /**
     * Both overloads post to the same endpoint, and Kotlin picks one from the type of request
     * passed, so the argument's class decides which body shape goes out.
     */
    @POST("/api/v1/cell_membership/")
    suspend fun postCellMembership(
        @Body request: CellMembershipExistentPageRequest
    ): Response<CellMembershipPostPageResponse>

    @POST("/api/v1/cell_membership/")
    suspend fun postCellMembership(
        @Body request: CellMembershipNewPageRequest
    ): Response<CellMembershipPostPageResponse>

    /**
     * The Unit result means the response body is discarded, so only the status shows whether the
     * delete succeeded.
     */
    @DELETE("/api/v1/cell_membership/{cell_membership_id}/")
    suspend fun deleteCellMembership(
        @Path("cell_membership_id") cellMembershipId: Int
    ): Response<Unit>

    /**
     * The URL fixes limit=10 and order_by=-start. Each options entry is appended as an extra
     * query, so a key that repeats a fixed one is sent twice.
     */
    @GET("/api/v1/cell_materials/?limit=10&order_by=-start")
    suspend fun getCellMaterialList(
        @Query("cell") cell: Long,
        @QueryMap options: Map<String, String>,
        @Query("offset") offset: Long
    ): Response<PagedListResponse<CellMaterialResponse>>

    @GET
    suspend fun getCellMaterial(@Url url: String): Response<CellMaterialResponse>

    /**
     * The byPassCache argument is sent as date__lt. Each nullable filter is dropped from the query
     * when null, while cell, limit, offset and orderBy are always sent.
     */
    @GET("/api/v1/cell_meeting/")
    suspend fun getReportCellMeeting(
        @Query("cell") cell: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("order_by") orderBy: String,
        @Query("date__lt") byPassCache: String?,
        @Query("is_reported") isReported: Boolean?,
        @Query("canceled") isCanceled: Boolean?
    ): Response<PagedListResponse<CellMeetingResponse>>

    @PATCH("/api/v1/cell_meeting/{cell_meeting_id}/")
    suspend fun patchReportCellMeeting(
        @Path("cell_meeting_id") cellMeetingId: Int,
        @Body request: CellMeetingReportedRequest
    ): Response<CellMeetingResponse>

    /**
     * Uses the same endpoint as patchReportCellMeeting but sends the cancel request body and
     * discards the response body.
     */
    @PATCH("/api/v1/cell_meeting/{meeting_id}/")
    suspend fun patchCancelCellMeeting(
        @Path("meeting_id") cellMeetingId: Int,
        @Body request: CellMeetingCanceledRequest
    ): Response<Unit>

}
