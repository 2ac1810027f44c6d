/*
 * Builds GetUserUseCase with no dependencies, so registering it needs nothing else in the Koin
 * graph.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.user.mapper.GetUserUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for GetUserUseCase; it reads the stored user itself, parameters ignored.
 */
internal object GetUserUseCaseFactory : (Scope, DefinitionParameters) -> GetUserUseCase {
    override fun invoke(scope: Scope, p: DefinitionParameters): GetUserUseCase {
        // Each invoke returns a fresh instance.
        return GetUserUseCase()
    }
}
