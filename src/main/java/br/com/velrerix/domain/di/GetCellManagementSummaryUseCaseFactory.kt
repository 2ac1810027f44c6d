/*
 * Builds a GetCellManagementSummaryUseCase, resolving its cellRepository from the Koin scope by
 * type; any definition parameters passed are ignored.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.cell.GetCellManagementSummaryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val GetCellManagementSummaryUseCaseFactory: (Scope, DefinitionParameters) -> GetCellManagementSummaryUseCase = { scope, _ ->
    GetCellManagementSummaryUseCase(
        cellRepository = scope.get()
    )
}
