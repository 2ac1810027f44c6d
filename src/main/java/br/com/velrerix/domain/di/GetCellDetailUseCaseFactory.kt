/*
 * Builds a GetCellDetailUseCase, resolving its cellRepository from the Koin scope by type and
 * ignoring definition parameters.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.cell.GetCellDetailUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val GetCellDetailUseCaseFactory: (Scope, DefinitionParameters) -> GetCellDetailUseCase = { scope, _ ->
    GetCellDetailUseCase(
        cellRepository = scope.get()
    )
}
