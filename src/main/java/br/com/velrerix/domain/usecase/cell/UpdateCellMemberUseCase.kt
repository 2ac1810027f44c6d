/*
 * Posts a membership for an existing profile, addressing the cell through cellResourceUri.
 */
package br.com.velrerix.domain.usecase.cell

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * Gives a person who has a profile a membership of the cell with the given status.
 */
class UpdateCellMemberUseCase(private val cellRepository: CellManagementRepository) {

    /**
     * For cellId 7 the cell is sent as "/api/v1/cell/7/"; status is passed on unchecked.
     */
    suspend fun execute(cellId: Long, status: String, personResourceUri: String): Result<CellMember> =
        cellRepository.postMeetingMembership(cellResourceUri(cellId), status, personResourceUri)
}
