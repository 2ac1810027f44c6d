/*
 * Thin wrapper over CellManagementRepository for a cell's study materials. Both methods pass their
 * arguments straight through and return the repository's Result unchanged.
 */
package br.com.velrerix.domain.usecase.cell

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMaterial
import br.com.velrerix.domain.model.date.DateModel
import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.event.model.PagedList

/**
 * Study materials of a cell: a page of the ones published from a date on (NEXT) or before it
 * (PREVIOUS), and one material by its resource URI.
 */
class CellMaterialUseCase(private val cellManagementRepository: CellManagementRepository) {

    /**
     * offset pages through the list, and materialType chooses whether to list materials from date
     * on or before it; nothing is checked here.
     */
    suspend fun getMaterials(
        cellId: Long,
        date: DateModel,
        offset: Long,
        materialType: CellManagementRepository.MaterialType
    ): Result<PagedList<CellMaterial>> =
        cellManagementRepository.getCellMaterialList(cellId, date, offset, materialType)

    suspend fun getMaterial(resourceUri: String): Result<CellMaterial> =
        cellManagementRepository.getCellMaterial(resourceUri)
}
