/*
 * Requests one page of a cell's meetings of every kind, newest first. The page is bounded by the
 * date that beforeTomorrow builds when the call is made.
 */
package br.com.velrerix.domain.usecase.cell

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMeeting
import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.event.model.PagedList
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Every meeting of the cell up to today, newest first.
 */
class ViewCellMeetingAllListUseCase(private val cellRepository: CellManagementRepository) {

    /**
     * The report and cancel filters are null, so neither applies, and "-date" sorts newest first.
     * The bound is tomorrow on the device clock in yyyy-MM-dd, and a call on the last day of a
     * month gives the first day of the next, because Calendar.add rolls the month over.
     */
    suspend fun execute(cellId: Long, limit: Int, offset: Int): Result<PagedList<CellMeeting>> =
        cellRepository.getCellMeetingList(
            cellId = cellId,
            limit = limit,
            offset = offset,
            orderBy = "-date",
            date = beforeTomorrow(),
            isReported = null,
            canceled = null,
            meetingType = CellManagementRepository.MeetingType.ALL
        )

    /**
     * Meetings before tomorrow, so the ones of today are listed too.
     */
    private fun beforeTomorrow(): String = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        .let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it.time) }
}
