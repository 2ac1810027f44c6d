/*
 * Builds an AcceptJesusUseCase for Koin, resolving its one constructor dependency from the calling
 * scope by the parameter's inferred type.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.acceptjesus.AcceptJesusUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AcceptJesusUseCaseFactory : (Scope, DefinitionParameters) -> AcceptJesusUseCase {
    override fun invoke(scope: Scope, p: DefinitionParameters): AcceptJesusUseCase =
        AcceptJesusUseCase(scope.get())
}
