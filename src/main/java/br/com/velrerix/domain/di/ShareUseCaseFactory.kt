/*
 * Builds ShareUseCase for Koin, resolving its single constructor dependency from the scope by the
 * inferred parameter type.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.share.usecase.ShareUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShareUseCaseFactory : (Scope, DefinitionParameters) -> ShareUseCase {
    override fun invoke(scope: Scope, p: DefinitionParameters): ShareUseCase {
        return ShareUseCase(scope.get())
    }
}
