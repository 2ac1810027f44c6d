/*
 * Sends a membership request for an existing profile, addressing the cell by the URI from
 * cellResourceUri.
 */
package br.com.velrerix.domain.usecase.cell

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * Adds a person who already has a profile to the cell, with the given status ("participant" or
 * "visitor").
 */
class CellUseCase(private val cellManagementRepository: CellManagementRepository) {

    /**
     * Makes the same repository call as UpdateCellMemberUseCase.execute, with identical arguments.
     */
    suspend fun execute(cellId: Long, status: String, personResourceUri: String): Result<CellMember> =
        cellManagementRepository.postMeetingMembership(cellResourceUri(cellId), status, personResourceUri)
}
