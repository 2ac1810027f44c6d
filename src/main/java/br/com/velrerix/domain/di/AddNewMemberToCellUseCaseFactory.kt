/*
 * Builds an AddNewMemberToCellUseCase, taking its cellManagementRepository from the Koin scope by
 * type and ignoring any definition parameters passed in.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.cell.AddNewMemberToCellUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val AddNewMemberToCellUseCaseFactory: (Scope, DefinitionParameters) -> AddNewMemberToCellUseCase = {
        scope, _ ->
    AddNewMemberToCellUseCase(
        cellManagementRepository = scope.get()
    )
}
