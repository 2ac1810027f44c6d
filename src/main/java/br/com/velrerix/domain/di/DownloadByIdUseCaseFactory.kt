/*
 * Acts as a Koin definition function that returns a new DownloadByIdUseCase holding a
 * DownloadRepository pulled from the scope.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.DownloadRepository
import br.com.velrerix.domain.usecase.member.DownloadByIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory for [DownloadByIdUseCase] objects.
 */
internal object DownloadByIdUseCaseFactory : Function2<Scope, DefinitionParameters, DownloadByIdUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DownloadByIdUseCase {
        // Koin resolves the repository lazily here rather than when this object is loaded, so the
        // definition order in modules does not matter.
        val repository = scope.get<DownloadRepository>()

        return DownloadByIdUseCase(repository)
    }
}
