/*
 * Builds a CellMeetingSearchUseCase, resolving its cellManagementRepository from the Koin scope by
 * type; any definition parameters passed in are ignored.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.cell.CellMeetingSearchUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val CellMeetingSearchUseCaseFactory: (Scope, DefinitionParameters) -> CellMeetingSearchUseCase = {
        scope, _ ->
    CellMeetingSearchUseCase(
        cellManagementRepository = scope.get()
    )
}
