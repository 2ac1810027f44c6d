/*
 * Creates a GroupLeaveUseCase for Koin, injecting the NomenclatureRepository resolved from the
 * calling scope.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.NomenclatureRepository
import br.com.velrerix.core.usecase.nomenclature.GroupLeaveUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory for [GroupLeaveUseCase] objects.
 */
internal object GroupLeaveUseCaseFactory : ((Scope, DefinitionParameters) -> GroupLeaveUseCase) {
    override fun invoke(scope: Scope, params: DefinitionParameters): GroupLeaveUseCase {
        // Group operations share NomenclatureRepository with the nomenclature use cases instead of
        // having a dedicated group repository.
        val repository = scope.get<NomenclatureRepository>()

        return GroupLeaveUseCase(repository)
    }
}
