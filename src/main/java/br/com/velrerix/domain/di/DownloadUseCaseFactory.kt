/*
 * Gives Koin a DownloadUseCase, created on each call around a DownloadRepository resolved from the
 * current scope.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.DownloadRepository
import br.com.velrerix.domain.usecase.member.DownloadUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory for [DownloadUseCase] objects.
 */
internal object DownloadUseCaseFactory : Function2<Scope, DefinitionParameters, DownloadUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DownloadUseCase {
        // Whether this repository is a shared singleton or a new instance depends on how its own
        // Koin definition is declared.
        val repository = scope.get<DownloadRepository>()

        return DownloadUseCase(repository)
    }
}
