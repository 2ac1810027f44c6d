/*
 * Constructs a GroupUpdateUseCase for Koin around the NomenclatureRepository that the given scope
 * resolves.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.NomenclatureRepository
import br.com.velrerix.core.usecase.nomenclature.GroupUpdateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory for [GroupUpdateUseCase] objects.
 */
internal object GroupUpdateUseCaseFactory : ((Scope, DefinitionParameters) -> GroupUpdateUseCase) {
    override fun invoke(scope: Scope, params: DefinitionParameters): GroupUpdateUseCase {
        // Each call resolves the repository again, so repository lifetime follows its own Koin
        // definition, not this factory's.
        val repository = scope.get<NomenclatureRepository>()

        return GroupUpdateUseCase(repository)
    }
}
