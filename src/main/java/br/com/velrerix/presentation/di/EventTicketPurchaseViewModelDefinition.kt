/*
 * Creates an EventTicketPurchaseViewModel whose four constructor arguments all come from the Koin
 * scope; caller parameters are unused.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventTicketPurchaseViewModelDefinition :
    Function2<Scope, DefinitionParameters, EventTicketPurchaseViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventTicketPurchaseViewModel {
        // Named arguments keep each scope lookup tied to its parameter, so each lookup's type
        // stays correct even if the constructor's order changes.
        return EventTicketPurchaseViewModel(
            uploadEventTicketInfoFieldFileUseCase = scope.get(),
            buyTicketUseCase = scope.get(),
            passEventToPurchaseUseCase = scope.get(),
            application = scope.get(),
        )
    }
}
