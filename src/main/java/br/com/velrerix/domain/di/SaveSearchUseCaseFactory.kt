/*
 * Supplies SaveSearchUseCase to Koin by asking the scope for the one dependency its constructor
 * takes; that lookup runs on each invoke.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.search.usecase.SaveSearchUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveSearchUseCaseFactory : (Scope, DefinitionParameters) -> SaveSearchUseCase {
    override fun invoke(scope: Scope, p: DefinitionParameters): SaveSearchUseCase {
        return SaveSearchUseCase(scope.get())
    }
}
