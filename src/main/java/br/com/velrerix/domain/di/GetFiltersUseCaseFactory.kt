/*
 * Koin definition function for GetFiltersUseCase; its only constructor argument comes from
 * scope.get(), with the type taken from the constructor parameter.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.receipt.GetFiltersUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetFiltersUseCaseFactory : (Scope, DefinitionParameters) -> GetFiltersUseCase {
    override fun invoke(scope: Scope, p: DefinitionParameters): GetFiltersUseCase = GetFiltersUseCase(scope.get())
}
