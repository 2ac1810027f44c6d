/*
 * Reads a whole cell and keeps only its member list.
 */
package br.com.velrerix.domain.usecase.cell

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * The members of a cell (leaders, auxiliaries and participants), without its visitors.
 */
class GetCellMembersUseCase(private val cellRepository: CellManagementRepository) {

    /**
     * A Success is rewrapped around the cell's members, and an Error is returned as it is, so
     * failures of getCell pass through unchanged.
     */
    suspend fun execute(cellId: Long): Result<List<CellMember>> =
        when (val result = cellRepository.getCell(cellId.toInt())) {
            is Result.Success -> Result.Success(result.data.members)
            is Result.Error -> result
        }
}
