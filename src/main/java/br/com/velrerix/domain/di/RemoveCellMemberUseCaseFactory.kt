/*
 * Builds a RemoveCellMemberUseCase with a cellRepository resolved from the Koin scope by type,
 * ignoring any definition parameters.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.cell.RemoveCellMemberUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val RemoveCellMemberUseCaseFactory: (Scope, DefinitionParameters) -> RemoveCellMemberUseCase = { scope, _ ->
    RemoveCellMemberUseCase(
        cellRepository = scope.get()
    )
}
