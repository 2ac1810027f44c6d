/*
 * Supplies FindMemberUseCase to Koin: invoke asks the scope for the constructor's single
 * dependency, so a definition for that type must already exist.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.search.usecase.FindMemberUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FindMemberUseCaseFactory : (Scope, DefinitionParameters) -> FindMemberUseCase {
    override fun invoke(scope: Scope, p: DefinitionParameters): FindMemberUseCase {
        return FindMemberUseCase(scope.get())
    }
}
