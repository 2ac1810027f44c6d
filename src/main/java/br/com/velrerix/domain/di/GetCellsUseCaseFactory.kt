/*
 * Builds a GetCellsUseCase from a cellRepository resolved out of the Koin scope by type, ignoring
 * definition parameters.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.cell.GetCellsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val GetCellsUseCaseFactory: (Scope, DefinitionParameters) -> GetCellsUseCase = { scope, _ ->
    GetCellsUseCase(
        cellRepository = scope.get()
    )
}
