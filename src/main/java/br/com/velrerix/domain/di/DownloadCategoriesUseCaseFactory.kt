/*
 * Produces a DownloadCategoriesUseCase for Koin, passing it the DownloadRepository found in the
 * scope supplied at resolution time.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.DownloadRepository
import br.com.velrerix.domain.usecase.member.DownloadCategoriesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory for [DownloadCategoriesUseCase] objects.
 */
internal object DownloadCategoriesUseCaseFactory : Function2<Scope, DefinitionParameters, DownloadCategoriesUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DownloadCategoriesUseCase {
        // Four download use cases resolve this same DownloadRepository type, so they all see one
        // implementation per scope binding.
        val repository = scope.get<DownloadRepository>()

        return DownloadCategoriesUseCase(repository)
    }
}
