/*
 * Forwards a membership deletion to CellManagementRepository.
 */
package br.com.velrerix.domain.usecase.cell

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * Removes a person from a cell by the id of their membership.
 */
class RemoveCellMemberUseCase(private val cellRepository: CellManagementRepository) {

    /**
     * Takes the membership's id, not the person's or the cell's; success carries Unit.
     */
    suspend fun execute(cellMembershipId: Int): Result<Unit> = cellRepository.deleteCellMembership(cellMembershipId)
}
