/*
 * Builds a CreateEventTransactionUseCase with a repository resolved from the Koin scope by type;
 * any definition parameters passed in are ignored.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.event.CreateEventTransactionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val CreateEventTransactionUseCaseFactory: (Scope, DefinitionParameters) -> CreateEventTransactionUseCase = {
        scope, _ ->
    CreateEventTransactionUseCase(
        repository = scope.get()
    )
}
