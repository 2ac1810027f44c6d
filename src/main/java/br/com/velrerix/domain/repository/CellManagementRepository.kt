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

    suspend fun getCellDetail(id: Int): Result<CellMeeting>

    /**
     * The query type decides whether the page runs forward or backward from the given date.
     */
    suspend fun getCellMaterialPage(
        cellId: Long,
        nextOrLastDate: DateModel,
        limit: Long,
        queryType: MaterialType
    ): Result<PagedList<CellMaterial>>

    /**
     * The cell id and leader flag are passed as strings, not as typed values; a null query means
     * no text filter.
     */
    suspend fun getCellMemberProfiles(
        cellId: String,
        isLeader: String,
        query: String?,
        page: Long,
        limit: Long
    ): Result<PagedList<SearchMemberCellMembership>>

    suspend fun getCellMaterial(id: String): Result<CellMaterial>

    suspend fun getCell(id: Int): Result<Cell>

    suspend fun deleteCellMembership(id: Int): Result<Unit>

    /**
     * Submitting a meeting report returns the updated meeting, not just a status.
     */
    suspend fun updateCell(id: Int, report: CellMeetingReported): Result<CellMeeting>

    /**
     * The start date is required while the end date is optional; null flags leave that filter
     * unset.
     */
    suspend fun getCellMeetings(
        cellId: Long,
        page: Int,
        limit: Int,
        startDate: String,
        endDate: String?,
        isReported: Boolean?,
        isPending: Boolean?,
        meetingType: MeetingType
    ): Result<PagedList<CellMeeting>>

    /**
     * Despite its name, this takes a meeting cancellation and returns nothing on success.
     */
    suspend fun updateCellMembership(
        id: Int,
        cellMeetingCancelation: CellMeetingCancelation
    ): Result<Unit>

    /**
     * Adds a member looked up by an identifier string instead of a full membership object.
     */
    suspend fun addCellMemberByIdentifier(
        cellId: String,
        memberId: String,
        identifier: String
    ): Result<CellMember>

    suspend fun addCellMember(
        cellId: String,
        memberId: String,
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
