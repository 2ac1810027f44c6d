package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.event.UploadFileUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the repository from the scope; definition parameters passed by the caller are ignored.
 */
val UploadFileUseCaseFactory: (Scope, DefinitionParameters) -> UploadFileUseCase = {
        scope, _ ->
    UploadFileUseCase(repository = scope.get())
}
