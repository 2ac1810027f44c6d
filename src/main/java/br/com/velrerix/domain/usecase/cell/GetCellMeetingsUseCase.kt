/*
 * Fetches a single meeting by id and returns the repository's Result unchanged.
 */
package br.com.velrerix.domain.usecase.cell

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMeeting
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * One meeting of a cell, with the people marked present.
 */
class GetCellMeetingsUseCase(private val cellRepository: CellManagementRepository) {

    /**
     * meetingId is an Int here, unlike the Long cell ids the other use cases take.
     */
    suspend fun execute(meetingId: Int): Result<CellMeeting> = cellRepository.getCellMeeting(meetingId)
}
