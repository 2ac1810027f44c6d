/*
 * Adapts CellService's Retrofit Response objects to plain results. Every method makes one service
 * call and passes it through bodyOrThrow, so callers get the parsed body or an exception;
 * deleteCellMembership checks the response itself because an empty body is valid there. The
 * HttpException holds the whole response, so a caller can read the status code and error body from
 * it.
 */
package br.com.velrerix.data.data_sources.cell

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.cell.CellMaterialResponse
import br.com.velrerix.data.network.model.cell.CellMembershipExistentPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipNewPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipPostPageResponse
import br.com.velrerix.data.network.model.cell.CellResponse
import br.com.velrerix.data.network.model.cell.SearchMemberCellMembershipResponse
import br.com.velrerix.data.network.service.CellService
import retrofit2.HttpException
import retrofit2.Response

/**
 * Implementation of [CellRemoteDataSource] interface. Every call turns a non-2xx response into an
 * HttpException carrying the response.
 */
class CellRemoteDataSourceImpl(private val service: CellService) : CellRemoteDataSource {

    override suspend fun getCell(id: Int): CellResponse = service.getCell(id).bodyOrThrow()

    override suspend fun getCellList(): PagedListResponse<CellResponse> =
        service.getCellList().bodyOrThrow()

    override suspend fun getCellMemberProfiles(
        orderBy: String,
        fields: String,
        search: String?,
        limit: Long,
        offset: Long
    ): PagedListResponse<SearchMemberCellMembershipResponse> =
        service.getCellMemberProfiles(orderBy, fields, search, limit, offset).bodyOrThrow()

    override suspend fun postCellMembership(request: CellMembershipExistentPageRequest): CellMembershipPostPageResponse =
        service.postCellMembership(request).bodyOrThrow()

    override suspend fun postCellMembership(request: CellMembershipNewPageRequest): CellMembershipPostPageResponse =
        service.postCellMembership(request).bodyOrThrow()

    /**
     * Not bodyOrThrow: that would throw NullPointerException on the empty body a successful delete
     * may have.
     */
    override suspend fun deleteCellMembership(id: Int): Unit? {
        val response = service.deleteCellMembership(id)
        if (response.isSuccessful) return response.body()
        throw HttpException(response)
    }

    /**
     * The service takes params before offset, so the arguments are reordered here.
     */
    override suspend fun getCellMaterialList(
        cellId: Long,
        offset: Long,
        params: Map<String, String>
    ): PagedListResponse<CellMaterialResponse> =
        service.getCellMaterialList(cellId, params, offset).bodyOrThrow()

    override suspend fun getCellMaterial(resourceUri: String): CellMaterialResponse =
        service.getCellMaterial(resourceUri).bodyOrThrow()

    /**
     * A successful response with an empty body fails with a NullPointerException.
     */
    private fun <T> Response<T>.bodyOrThrow(): T {
        // isSuccessful holds for status codes 200 to 299 only.
        if (isSuccessful) return body()!!
        throw HttpException(this)
    }
}
