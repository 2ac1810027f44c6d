/*
 * Turns a cancellation into a patch of the meeting through CellManagementRepository.
 */
package br.com.velrerix.domain.usecase.cell

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMeetingCancelation
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * Calls a meeting off with a reason; the text is sent only for the "other" reason.
 */
class DeleteCellMeetingUseCase(private val cellRepository: CellManagementRepository) {

    /**
     * The meeting is marked canceled and not reported. cancelReasonText is forwarded as given, so
     * the caller decides whether it is null when the reason is not "other".
     */
    suspend fun execute(cellMeetingId: Int, cancelReason: String, cancelReasonText: String?): Result<Unit> =
        cellRepository.patchMeetingCancel(
            cellMeetingId,
            CellMeetingCancelation(
                isReported = false,
                canceled = true,
                cancelReason = cancelReason,
                cancelReasonText = cancelReasonText
            )
        )
}
