package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.cell.ViewCellMeetingPendingListUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the cell management repository from the scope; definition parameters are ignored.
 */
val ViewCellMeetingPendingListUseCaseFactory: (Scope, DefinitionParameters) -> ViewCellMeetingPendingListUseCase = { scope, _ ->
    ViewCellMeetingPendingListUseCase(
        cellRepository = scope.get()
    )
}
