/*
 * Supplies Koin with a ReportExportUseCase, building it from a TermsOfUseRepository resolved in
 * the current scope.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.TermsOfUseRepository
import br.com.velrerix.termsofuse.usecase.ReportExportUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory for [ReportExportUseCase] objects.
 */
internal object ReportExportUseCaseFactory : ((Scope, DefinitionParameters) -> ReportExportUseCase) {
    override fun invoke(scope: Scope, params: DefinitionParameters): ReportExportUseCase {
        // Report export depends on TermsOfUseRepository, the same type the report generate factory
        // resolves for its use case.
        val repository = scope.get<TermsOfUseRepository>()

        return ReportExportUseCase(repository)
    }
}
