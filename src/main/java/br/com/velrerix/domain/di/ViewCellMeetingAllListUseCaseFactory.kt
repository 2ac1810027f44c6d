package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.cell.ViewCellMeetingAllListUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the cell management repository from the scope; definition parameters are ignored.
 */
val ViewCellMeetingAllListUseCaseFactory: (Scope, DefinitionParameters) -> ViewCellMeetingAllListUseCase = { scope, _ ->
    ViewCellMeetingAllListUseCase(
        cellRepository = scope.get()
    )
}
