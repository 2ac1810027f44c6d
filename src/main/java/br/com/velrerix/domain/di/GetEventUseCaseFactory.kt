package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.event.GetEventUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the repository from the scope; definition parameters passed by the caller are ignored.
 */
val GetEventUseCaseFactory: (Scope, DefinitionParameters) -> GetEventUseCase = {
        scope, _ ->
    GetEventUseCase(repository = scope.get())
}
