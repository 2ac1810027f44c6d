/*
 * Builds a GetCellMembersUseCase, resolving its cellRepository from the Koin scope by type and
 * ignoring definition parameters.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.cell.GetCellMembersUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val GetCellMembersUseCaseFactory: (Scope, DefinitionParameters) -> GetCellMembersUseCase = { scope, _ ->
    GetCellMembersUseCase(
        cellRepository = scope.get()
    )
}
