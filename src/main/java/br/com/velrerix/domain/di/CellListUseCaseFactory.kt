/*
 * Creates a new CellListUseCase each time Koin invokes it, wiring in a CellManagementRepository
 * taken from the given scope.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.domain.usecase.cell.CellListUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory for [CellListUseCase] objects.
 */
internal object CellListUseCaseFactory : ((Scope, DefinitionParameters) -> CellListUseCase) {
    override fun invoke(scope: Scope, params: DefinitionParameters): CellListUseCase {
        // The same repository type backs the create use case, so both depend on a single
        // CellManagementRepository definition.
        val cellManagementRepository = scope.get<CellManagementRepository>()

        return CellListUseCase(cellManagementRepository)
    }
}
