/*
 * Builds InstitutionalPageUseCase for Koin, one new instance per call.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.core.usecase.institutionalpage.InstitutionalPageUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for InstitutionalPageUseCase; its GroupRepository comes from scope, parameters
 * ignored.
 */
internal object InstitutionalPageUseCaseFactory : (Scope, DefinitionParameters) -> InstitutionalPageUseCase {
    override fun invoke(scope: Scope, p: DefinitionParameters): InstitutionalPageUseCase {
        // scope.get() resolves the type inferred from the constructor parameter. With no
        // definition for that type in the graph, resolution fails here.
        return InstitutionalPageUseCase(scope.get())
    }
}
