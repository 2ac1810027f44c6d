/*
 * Builds an UpdateCellMemberUseCase with a cellRepository resolved from the Koin scope by type,
 * ignoring any definition parameters.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.cell.UpdateCellMemberUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val UpdateCellMemberUseCaseFactory: (Scope, DefinitionParameters) -> UpdateCellMemberUseCase = { scope, _ ->
    UpdateCellMemberUseCase(
        cellRepository = scope.get()
    )
}
