package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.event.ListEventUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the repository from the scope; definition parameters passed by the caller are ignored.
 */
val ListEventUseCaseFactory: (Scope, DefinitionParameters) -> ListEventUseCase = {
        scope, _ ->
    ListEventUseCase(repository = scope.get())
}
