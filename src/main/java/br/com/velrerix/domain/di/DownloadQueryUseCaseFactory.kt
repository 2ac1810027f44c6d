/*
 * Returns a newly constructed DownloadQueryUseCase whose only dependency, a DownloadRepository, is
 * fetched from the provided Koin scope.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.DownloadRepository
import br.com.velrerix.domain.usecase.member.DownloadQueryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory for [DownloadQueryUseCase] objects.
 */
internal object DownloadQueryUseCaseFactory : Function2<Scope, DefinitionParameters, DownloadQueryUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DownloadQueryUseCase {
        // If no DownloadRepository definition is reachable from this scope, Koin fails the lookup
        // and no use case is built.
        val repository = scope.get<DownloadRepository>()

        return DownloadQueryUseCase(repository)
    }
}
