package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.donation.GetDonationTypesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the repository from the scope; definition parameters passed by the caller are ignored.
 */
val GetDonationTypesUseCaseFactory: (Scope, DefinitionParameters) -> GetDonationTypesUseCase = {
        scope, _ ->
    GetDonationTypesUseCase(repository = scope.get())
}
