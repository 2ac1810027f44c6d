/*
 * Builds a fresh CellCreateUseCase on every call by resolving its one repository dependency from
 * the Koin scope it receives.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.domain.usecase.cell.CellCreateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory for [CellCreateUseCase] objects.
 */
internal object CellCreateUseCaseFactory : ((Scope, DefinitionParameters) -> CellCreateUseCase) {
    override fun invoke(scope: Scope, params: DefinitionParameters): CellCreateUseCase {
        // The lookup runs on each invocation, so the repository comes from whichever scope Koin
        // supplies, and Koin throws here if none is defined.
        val cellManagementRepository = scope.get<CellManagementRepository>()

        return CellCreateUseCase(cellManagementRepository)
    }
}
