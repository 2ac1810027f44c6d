package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.cell.CellMaterialUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the cell management repository from the scope; definition parameters are ignored.
 */
val CellMaterialUseCaseFactory: (Scope, DefinitionParameters) -> CellMaterialUseCase = { scope, _ ->
    CellMaterialUseCase(
        cellManagementRepository = scope.get()
    )
}
