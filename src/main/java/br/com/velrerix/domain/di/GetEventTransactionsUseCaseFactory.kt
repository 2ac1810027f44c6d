/*
 * Builds a GetEventTransactionsUseCase whose repository is resolved from the Koin scope by type;
 * any definition parameters passed are ignored.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.event.GetEventTransactionsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val GetEventTransactionsUseCaseFactory: (Scope, DefinitionParameters) -> GetEventTransactionsUseCase = {
        scope, _ ->
    GetEventTransactionsUseCase(
        repository = scope.get(),
    )
}
