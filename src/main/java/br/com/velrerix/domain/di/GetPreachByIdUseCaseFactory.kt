/*
 * Returns a new GetPreachByIdUseCase on each Koin invocation, supplying it with a PreachRepository
 * taken from the scope.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.PreachRepository
import br.com.velrerix.domain.usecase.receipt.GetPreachByIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory for [GetPreachByIdUseCase] objects.
 */
internal object GetPreachByIdUseCaseFactory : ((Scope, DefinitionParameters) -> GetPreachByIdUseCase) {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetPreachByIdUseCase {
        // Resolving through the passed scope rather than a global container lets scoped
        // PreachRepository definitions take effect here.
        val preachRepository = scope.get<PreachRepository>()

        return GetPreachByIdUseCase(preachRepository)
    }
}
