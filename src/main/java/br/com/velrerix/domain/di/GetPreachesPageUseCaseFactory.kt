/*
 * Constructs GetPreachesPageUseCase for Koin by fetching its single constructor dependency from
 * the scope passed to invoke.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.receipt.GetPreachesPageUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetPreachesPageUseCaseFactory : (Scope, DefinitionParameters) -> GetPreachesPageUseCase {
    override fun invoke(scope: Scope, p: DefinitionParameters): GetPreachesPageUseCase = GetPreachesPageUseCase(scope.get())
}
