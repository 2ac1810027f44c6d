/*
 * Builds a CreateCellMeetingUseCase with a cellRepository resolved from the Koin scope by type,
 * ignoring any definition parameters.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.cell.CreateCellMeetingUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val CreateCellMeetingUseCaseFactory: (Scope, DefinitionParameters) -> CreateCellMeetingUseCase = { scope, _ ->
    CreateCellMeetingUseCase(
        cellRepository = scope.get()
    )
}
