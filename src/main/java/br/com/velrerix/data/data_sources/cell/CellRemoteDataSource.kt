/*
 * Remote operations on cells: reading cells, searching member profiles, creating and removing
 * memberships, and reading cell materials.
 */
package br.com.velrerix.data.data_sources.cell

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.cell.CellMaterialResponse
import br.com.velrerix.data.network.model.cell.CellMembershipExistentPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipNewPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipPostPageResponse
import br.com.velrerix.data.network.model.cell.CellResponse
import br.com.velrerix.data.network.model.cell.SearchMemberCellMembershipResponse

interface CellRemoteDataSource {
    suspend fun getCell(id: Int): CellResponse

    suspend fun getCellList(): PagedListResponse<CellResponse>

    /**
     * orderBy and fields are passed as given; limit and offset page the profile search.
     */
    suspend fun getCellMemberProfiles(
        orderBy: String,
        fields: String,
        search: String?,
        limit: Long,
        offset: Long
    ): PagedListResponse<SearchMemberCellMembershipResponse>

    /**
     * The request's type picks the overload at compile time; both overloads answer a
     * CellMembershipPostPageResponse.
     */
    suspend fun postCellMembership(request: CellMembershipExistentPageRequest): CellMembershipPostPageResponse

    suspend fun postCellMembership(request: CellMembershipNewPageRequest): CellMembershipPostPageResponse

    /**
     * The body of a delete may be empty, so null is a success too.
     */
    suspend fun deleteCellMembership(id: Int): Unit?

    /**
     * params holds the date filter (next_pub or previous_pub).
     */
    suspend fun getCellMaterialList(
        cellId: Long,
        offset: Long,
        params: Map<String, String>
    ): PagedListResponse<CellMaterialResponse>

    /**
     * Reads a material by its resource URI rather than by a numeric id.
     */
    suspend fun getCellMaterial(resourceUri: String): CellMaterialResponse
}
