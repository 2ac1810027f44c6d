/*
 * Builds a GetNomenclaturesUseCase for Koin by wrapping the NomenclatureRepository available in
 * the scope it is given.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.NomenclatureRepository
import br.com.velrerix.core.usecase.nomenclature.GetNomenclaturesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory for [GetNomenclaturesUseCase] objects.
 */
internal object GetNomenclaturesUseCaseFactory : ((Scope, DefinitionParameters) -> GetNomenclaturesUseCase) {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetNomenclaturesUseCase {
        // Because lookup happens inside invoke, a scope-specific NomenclatureRepository binding
        // overrides any root definition for this use case.
        val repository = scope.get<NomenclatureRepository>()

        return GetNomenclaturesUseCase(repository)
    }
}
