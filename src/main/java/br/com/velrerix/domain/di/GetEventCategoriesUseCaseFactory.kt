package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.event.GetEventCategoriesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the repository from the scope; definition parameters passed by the caller are ignored.
 */
val GetEventCategoriesUseCaseFactory: (Scope, DefinitionParameters) -> GetEventCategoriesUseCase = {
        scope, _ ->
    GetEventCategoriesUseCase(repository = scope.get())
}
