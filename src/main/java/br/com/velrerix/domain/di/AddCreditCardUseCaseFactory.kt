package br.com.velrerix.domain.di

import br.com.velrerix.app.usecase.payment.creditcard.AddCreditCardUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the repository from the scope; definition parameters passed by the caller are ignored.
 */
val AddCreditCardUseCaseFactory: (Scope, DefinitionParameters) -> AddCreditCardUseCase = {
        scope, _ ->
    AddCreditCardUseCase(repository = scope.get())
}
