/*
 * Requests one page of a cell's reported meetings through CellManagementRepository, newest first.
 */
package br.com.velrerix.domain.usecase.cell

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMeeting
import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.event.model.PagedList


/**
 * Meetings already reported, newest first.
 */
class ViewCellMeetingFilledListUseCase(private val cellRepository: CellManagementRepository) {

    /**
     * Unlike the all and pending lists, no date bound is passed here, and canceled=false leaves
     * out cancelled meetings.
     */
    suspend fun execute(cellId: Long, limit: Int, offset: Int): Result<PagedList<CellMeeting>> =
        cellRepository.getCellMeetingList(
            cellId = cellId,
            limit = limit,
            offset = offset,
            orderBy = "-date",
            date = null,
            isReported = true,
            canceled = false,
            meetingType = CellManagementRepository.MeetingType.FILLED
        )

}
