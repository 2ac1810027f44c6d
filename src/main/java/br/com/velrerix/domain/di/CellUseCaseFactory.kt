/*
 * Creates a CellUseCase for Koin, pulling its single dependency from the given scope; Koin throws
 * if no matching definition is registered.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.cell.CellUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CellUseCaseFactory : (Scope, DefinitionParameters) -> CellUseCase {
    override fun invoke(scope: Scope, p: DefinitionParameters): CellUseCase {
        return CellUseCase(scope.get())
    }
}
