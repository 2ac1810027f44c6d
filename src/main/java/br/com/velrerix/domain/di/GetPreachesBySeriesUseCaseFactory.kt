/*
 * Koin factory function that builds GetPreachesBySeriesUseCase; its one dependency is looked up in
 * the scope, and the lookup throws if no definition matches.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.receipt.GetPreachesBySeriesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetPreachesBySeriesUseCaseFactory : (Scope, DefinitionParameters) -> GetPreachesBySeriesUseCase {
    override fun invoke(scope: Scope, p: DefinitionParameters): GetPreachesBySeriesUseCase = GetPreachesBySeriesUseCase(scope.get())
}
