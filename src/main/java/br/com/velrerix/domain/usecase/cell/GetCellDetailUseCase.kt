/*
 * Fetches a single cell by id and returns the repository's Result unchanged.
 */
package br.com.velrerix.domain.usecase.cell

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.Cell
import br.com.velrerix.domain.repository.CellManagementRepository

/**
 * One cell with its leaders, participants and visitors.
 */
class GetCellDetailUseCase(private val cellRepository: CellManagementRepository) {

    /**
     * toInt keeps only the low 32 bits of the Long id, so ids above Int.MAX_VALUE change.
     */
    suspend fun execute(cellId: Long): Result<Cell> = cellRepository.getCell(cellId.toInt())
}
