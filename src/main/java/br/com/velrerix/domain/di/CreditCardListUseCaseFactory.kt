package br.com.velrerix.domain.di

import br.com.velrerix.app.usecase.payment.creditcard.CreditCardListUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the repository from the scope; definition parameters passed by the caller are ignored.
 */
val CreditCardListUseCaseFactory: (Scope, DefinitionParameters) -> CreditCardListUseCase = {
        scope, _ ->
    CreditCardListUseCase(repository = scope.get())
}
