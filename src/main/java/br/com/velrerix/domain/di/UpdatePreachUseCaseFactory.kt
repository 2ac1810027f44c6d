/*
 * Creates UpdatePreachUseCase when Koin invokes this object, fetching its one constructor
 * dependency from the supplied scope.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.receipt.UpdatePreachUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdatePreachUseCaseFactory : (Scope, DefinitionParameters) -> UpdatePreachUseCase {
    override fun invoke(scope: Scope, p: DefinitionParameters): UpdatePreachUseCase = UpdatePreachUseCase(scope.get())
}
