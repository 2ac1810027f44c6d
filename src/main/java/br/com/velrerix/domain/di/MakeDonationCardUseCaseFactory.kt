package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.donation.MakeDonationCardUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the repository from the scope; definition parameters passed by the caller are ignored.
 */
val MakeDonationCardUseCaseFactory: (Scope, DefinitionParameters) -> MakeDonationCardUseCase = {
        scope, _ ->
    MakeDonationCardUseCase(repository = scope.get())
}
