/*
 * Builds a GetSubgroupByCodeUseCase for Koin from the SettingsRepository found in the scope; the
 * definition parameters are never read.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.SettingsRepository
import br.com.velrerix.domain.usecase.subgroup.GetSubgroupByCodeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory for [GetSubgroupByCodeUseCase] objects.
 */
internal object GetSubgroupByCodeUseCaseFactory : ((Scope, DefinitionParameters) -> GetSubgroupByCodeUseCase) {
    /**
     * Returns a new GetSubgroupByCodeUseCase each call; the church is looked up through the
     * SettingsRepository, which SubgroupRepositoryImpl serves.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): GetSubgroupByCodeUseCase {
        // The scope is asked for SettingsRepository by type, so some loaded module must define it
        // or this lookup fails.
        val repository = scope.get<SettingsRepository>()

        return GetSubgroupByCodeUseCase(repository)
    }
}
