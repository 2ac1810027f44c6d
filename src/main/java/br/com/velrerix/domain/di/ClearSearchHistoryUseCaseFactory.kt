/*
 * Creates a new ClearSearchHistoryUseCase each time Koin invokes this function object, taking its
 * one constructor argument from the scope by inferred type.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.search.usecase.ClearSearchHistoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClearSearchHistoryUseCaseFactory : (Scope, DefinitionParameters) -> ClearSearchHistoryUseCase {
    override fun invoke(scope: Scope, p: DefinitionParameters): ClearSearchHistoryUseCase {
        return ClearSearchHistoryUseCase(scope.get())
    }
}
