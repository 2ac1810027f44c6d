/*
 * Gives Koin a fresh GroupSearchUseCase each time, built on a NomenclatureRepository fetched from
 * the supplied scope.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.NomenclatureRepository
import br.com.velrerix.core.usecase.nomenclature.GroupSearchUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory for [GroupSearchUseCase] objects.
 */
internal object GroupSearchUseCaseFactory : ((Scope, DefinitionParameters) -> GroupSearchUseCase) {
    override fun invoke(scope: Scope, params: DefinitionParameters): GroupSearchUseCase {
        // Koin throws at this lookup if the scope cannot reach a NomenclatureRepository
        // definition, so construction never proceeds.
        val repository = scope.get<NomenclatureRepository>()

        return GroupSearchUseCase(repository)
    }
}
