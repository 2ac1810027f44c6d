/*
 * Builds an UpdateCellMeetingUseCase with a cellRepository resolved from the Koin scope by type,
 * ignoring any definition parameters.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.cell.UpdateCellMeetingUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val UpdateCellMeetingUseCaseFactory: (Scope, DefinitionParameters) -> UpdateCellMeetingUseCase = { scope, _ ->
    UpdateCellMeetingUseCase(
        cellRepository = scope.get()
    )
}
