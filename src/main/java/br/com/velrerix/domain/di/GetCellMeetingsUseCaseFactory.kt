/*
 * Builds a GetCellMeetingsUseCase with its cellRepository resolved from the Koin scope by type,
 * ignoring any definition parameters.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.cell.GetCellMeetingsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val GetCellMeetingsUseCaseFactory: (Scope, DefinitionParameters) -> GetCellMeetingsUseCase = { scope, _ ->
    GetCellMeetingsUseCase(
        cellRepository = scope.get()
    )
}
