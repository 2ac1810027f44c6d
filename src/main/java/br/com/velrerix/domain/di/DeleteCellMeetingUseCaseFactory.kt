/*
 * Builds a DeleteCellMeetingUseCase with a cellRepository resolved from the Koin scope by type,
 * ignoring any definition parameters.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.cell.DeleteCellMeetingUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val DeleteCellMeetingUseCaseFactory: (Scope, DefinitionParameters) -> DeleteCellMeetingUseCase = { scope, _ ->
    DeleteCellMeetingUseCase(
        cellRepository = scope.get()
    )
}
