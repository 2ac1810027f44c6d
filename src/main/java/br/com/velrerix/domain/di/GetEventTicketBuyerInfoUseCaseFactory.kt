/*
 * Builds a GetEventTicketBuyerInfoUseCase with a repository resolved from the Koin scope by type;
 * any definition parameters passed are ignored.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.event.GetEventTicketBuyerInfoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val GetEventTicketBuyerInfoUseCaseFactory: (Scope, DefinitionParameters) -> GetEventTicketBuyerInfoUseCase = {
        scope, _ ->
    GetEventTicketBuyerInfoUseCase(repository = scope.get())
}
