/*
 * Produces a new GetPreachCategoriesUseCase on each invoke, resolving its single constructor
 * dependency through the supplied Koin scope by type inference.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.receipt.GetPreachCategoriesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetPreachCategoriesUseCaseFactory : (Scope, DefinitionParameters) -> GetPreachCategoriesUseCase {
    override fun invoke(scope: Scope, p: DefinitionParameters): GetPreachCategoriesUseCase = GetPreachCategoriesUseCase(scope.get())
}
