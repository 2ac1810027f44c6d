/*
 * Builds a CancelEventTransactionUseCase whose repository comes from the Koin scope, resolved by
 * the parameter's type, while any definition parameters are ignored.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.event.CancelEventTransactionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val CancelEventTransactionUseCaseFactory: (Scope, DefinitionParameters) -> CancelEventTransactionUseCase = {
        scope, _ ->
    CancelEventTransactionUseCase(
        repository = scope.get()
    )
}
