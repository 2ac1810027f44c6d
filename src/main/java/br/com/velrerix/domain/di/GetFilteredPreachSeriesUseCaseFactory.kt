/*
 * Serves as a Koin definition that yields a GetFilteredPreachSeriesUseCase backed by a
 * PreachRepository resolved from the scope.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.PreachRepository
import br.com.velrerix.domain.usecase.receipt.GetFilteredPreachSeriesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory for [GetFilteredPreachSeriesUseCase] objects.
 */
internal object GetFilteredPreachSeriesUseCaseFactory :
    ((Scope, DefinitionParameters) -> GetFilteredPreachSeriesUseCase) {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetFilteredPreachSeriesUseCase {
        // PreachRepository is the single source for all three preach factories, so filtering,
        // series lookup and item lookup stay consistent.
        val preachRepository = scope.get<PreachRepository>()

        return GetFilteredPreachSeriesUseCase(preachRepository)
    }
}
