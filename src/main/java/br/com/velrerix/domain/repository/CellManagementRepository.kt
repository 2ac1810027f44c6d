package br.com.velrerix.domain.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.domain.model.cell.Cell
import br.com.velrerix.domain.model.cell.CellMaterial
import br.com.velrerix.domain.model.cell.CellMeeting
import br.com.velrerix.domain.model.cell.CellMeetingCancelation
import br.com.velrerix.domain.model.cell.CellMeetingReported
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.domain.model.cell.CellMembership
import br.com.velrerix.domain.model.cell.SearchMemberCellMembership
import br.com.velrerix.domain.model.date.DateModel

/**
 * Every call is suspending and returns a Result, so failures reach callers as a value rather than
 * as a thrown exception.
 */
interface CellManagementRepository {
    suspend fun getCellList(): Result<List<Cell>>

    suspend fun getCellMeeting(cellMeetingId: Int): Result<CellMeeting>

    /**
     * The query type decides whether the page runs forward or backward from the given date.
     */
    suspend fun getCellMaterialList(
        cellId: Long,
        date: DateModel,
        offset: Long,
        materialType: MaterialType
    ): Result<PagedList<CellMaterial>>

    /**
     * A null search means no text filter.
     */
    suspend fun getCellMemberProfiles(
        orderBy: String,
        fields: String,
        search: String?,
        limit: Long,
        offset: Long
    ): Result<PagedList<SearchMemberCellMembership>>

    suspend fun getCellMaterial(resourceUri: String): Result<CellMaterial>

    suspend fun getCell(cellId: Int): Result<Cell>

    suspend fun deleteCellMembership(cellMembershipId: Int): Result<Unit>

    /**
     * Submitting a meeting report returns the updated meeting, not just a status.
     */
    suspend fun patchCellMeetingReport(cellMeetingId: Int, cellMeetingReport: CellMeetingReported): Result<CellMeeting>

    /**
     * The date is required for ALL and PENDING; null flags leave that filter unset.
     */
    suspend fun getCellMeetingList(
        cellId: Long,
        limit: Int,
        offset: Int,
        orderBy: String,
        date: String?,
        isReported: Boolean?,
        canceled: Boolean?,
        meetingType: MeetingType
    ): Result<PagedList<CellMeeting>>

    /**
     * Takes a meeting cancellation and returns nothing on success.
     */
    suspend fun patchMeetingCancel(
        cellMeetingId: Int,
        cancelation: CellMeetingCancelation
    ): Result<Unit>

    /**
     * Adds an existing person, by resource URI, with the given membership status.
     */
    suspend fun postMeetingMembership(
        cellResourceUri: String,
        identifier: String,
        personResourceUri: String
    ): Result<CellMember>

    /**
     * Adds a new person described by the membership, with the given membership status.
     */
    suspend fun postMeetingMembership(
        cellResourceUri: String,
        status: String,
        membership: CellMembership
    ): Result<CellMember>

    /**
     * ALL shows every meeting, PENDING only unreported ones and FILLED only reported ones.
     */
    enum class MeetingType {
        ALL,
        PENDING,
        FILLED
    }

    /**
     * Sets the direction in which material pages move from the reference date.
     */
    enum class MaterialType {
        NEXT,
        PREVIOUS
    }
}
