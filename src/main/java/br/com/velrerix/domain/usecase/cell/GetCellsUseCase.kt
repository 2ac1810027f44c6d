/*
 * Delegates the leader's cell list to getCellList without changes.
 */
package br.com.velrerix.domain.usecase.cell

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.Cell
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * The cells the signed-in leader leads or helps to lead.
 */
class GetCellsUseCase(private val cellRepository: CellManagementRepository) {

    /**
     * Takes no user id; the repository decides whose cells come back.
     */
    suspend fun execute(): Result<List<Cell>> = cellRepository.getCellList()
}
