package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.cell.ViewCellMeetingFilledListUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the cell management repository from the scope; definition parameters are ignored.
 */
val ViewCellMeetingFilledListUseCaseFactory: (Scope, DefinitionParameters) -> ViewCellMeetingFilledListUseCase = { scope, _ ->
    ViewCellMeetingFilledListUseCase(
        cellRepository = scope.get()
    )
}
