/*
 * Builds HomeUseCase for Koin from the calling scope.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.core.usecase.home.HomeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for HomeUseCase; its ConfigRepository comes from scope, parameters ignored.
 */
internal object HomeUseCaseFactory : (Scope, DefinitionParameters) -> HomeUseCase {
    override fun invoke(scope: Scope, p: DefinitionParameters): HomeUseCase {
        // The requested type is inferred from the constructor parameter, so scope.get() needs that
        // type registered in a loaded module.
        return HomeUseCase(scope.get())
    }
}
