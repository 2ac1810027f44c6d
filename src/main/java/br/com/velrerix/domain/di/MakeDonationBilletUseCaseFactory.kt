package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.donation.MakeDonationBilletUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the repository from the scope; definition parameters passed by the caller are ignored.
 */
val MakeDonationBilletUseCaseFactory: (Scope, DefinitionParameters) -> MakeDonationBilletUseCase = {
        scope, _ ->
    MakeDonationBilletUseCase(repository = scope.get())
}
