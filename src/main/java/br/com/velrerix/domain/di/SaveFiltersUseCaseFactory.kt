/*
 * Koin factory for SaveFiltersUseCase that resolves the constructor's single dependency from the
 * given scope on every call to invoke.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.receipt.SaveFiltersUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveFiltersUseCaseFactory : (Scope, DefinitionParameters) -> SaveFiltersUseCase {
    override fun invoke(scope: Scope, p: DefinitionParameters): SaveFiltersUseCase = SaveFiltersUseCase(scope.get())
}
