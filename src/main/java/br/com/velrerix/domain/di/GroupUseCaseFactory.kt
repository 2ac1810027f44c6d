/*
 * Builds a GroupUseCase from a groupRepository resolved out of the Koin scope by type, ignoring
 * definition parameters.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.shared.usecase.group.GroupUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val GroupUseCaseFactory: (Scope, DefinitionParameters) -> GroupUseCase = {
        scope, _ ->
    GroupUseCase(
        groupRepository = scope.get(),
    )
}
