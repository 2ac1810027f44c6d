/*
 * Remote operations on cell meetings, reading them singly or as a filtered, paged list for one
 * cell, and changing them through patch requests.
 */
package br.com.velrerix.data.data_sources.cell

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.cell.CellMeetingCanceledRequest
import br.com.velrerix.data.network.model.cell.CellMeetingReportedRequest
import br.com.velrerix.data.network.model.cell.CellMeetingResponse

interface CellMeetingRemoteDataSource {
    suspend fun getCellMeeting(id: Int): CellMeetingResponse

    /**
     * A null meeting date, reported flag or canceled flag leaves that filter out.
     */
    suspend fun getCellMeetingList(
        cellId: Long,
        limit: Int,
        offset: Int,
        orderBy: String,
        meetingDate: String?,
        isReported: Boolean?,
        canceled: Boolean?
    ): PagedListResponse<CellMeetingResponse>

    /**
     * Returns the meeting as changed by the report.
     */
    suspend fun patchReportCellMeeting(id: Int, request: CellMeetingReportedRequest): CellMeetingResponse

    /**
     * Returns Unit, so the caller gets no updated meeting back and learns only that the call
     * completed.
     */
    suspend fun patchCancelCellMeeting(id: Int, request: CellMeetingCanceledRequest)
}
