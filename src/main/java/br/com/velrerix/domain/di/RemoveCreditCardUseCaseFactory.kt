package br.com.velrerix.domain.di

import br.com.velrerix.app.usecase.payment.creditcard.RemoveCreditCardUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the repository from the scope; definition parameters passed by the caller are ignored.
 */
val RemoveCreditCardUseCaseFactory: (Scope, DefinitionParameters) -> RemoveCreditCardUseCase = {
        scope, _ ->
    RemoveCreditCardUseCase(repository = scope.get())
}
