/*
 * Returns a newly built ReportGenerateUseCase to Koin, passing it the TermsOfUseRepository taken
 * from the scope.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.TermsOfUseRepository
import br.com.velrerix.termsofuse.usecase.ReportGenerateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory for [ReportGenerateUseCase] objects.
 */
internal object ReportGenerateUseCaseFactory : ((Scope, DefinitionParameters) -> ReportGenerateUseCase) {
    override fun invoke(scope: Scope, params: DefinitionParameters): ReportGenerateUseCase {
        // Sharing this repository with the export factory means generated and exported reports use
        // one TermsOfUseRepository binding.
        val repository = scope.get<TermsOfUseRepository>()

        return ReportGenerateUseCase(repository)
    }
}
