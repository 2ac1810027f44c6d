/*
 * Supplies Koin with a CheckTimeToUpdateNomenclaturesUseCase, constructing it around a
 * NomenclatureRepository resolved from the calling scope.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.NomenclatureRepository
import br.com.velrerix.core.usecase.nomenclature.CheckTimeToUpdateNomenclaturesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory for [CheckTimeToUpdateNomenclaturesUseCase] objects.
 */
internal object CheckTimeToUpdateNomenclaturesUseCaseFactory :
    ((Scope, DefinitionParameters) -> CheckTimeToUpdateNomenclaturesUseCase) {
    override fun invoke(scope: Scope, params: DefinitionParameters): CheckTimeToUpdateNomenclaturesUseCase {
        // NomenclatureRepository is shared with the nomenclature and group factories, so changing
        // its definition affects every one of them.
        val repository = scope.get<NomenclatureRepository>()

        return CheckTimeToUpdateNomenclaturesUseCase(repository)
    }
}
