/*
 * Produces a GetPreachSeriesByIdUseCase for Koin, constructing it around the PreachRepository that
 * the current scope provides.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.PreachRepository
import br.com.velrerix.domain.usecase.receipt.GetPreachSeriesByIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory for [GetPreachSeriesByIdUseCase] objects.
 */
internal object GetPreachSeriesByIdUseCaseFactory : ((Scope, DefinitionParameters) -> GetPreachSeriesByIdUseCase) {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetPreachSeriesByIdUseCase {
        // This uses the same repository as the filtered series factory, so series fetched by id
        // and by filter share one data source.
        val preachRepository = scope.get<PreachRepository>()

        return GetPreachSeriesByIdUseCase(preachRepository)
    }
}
