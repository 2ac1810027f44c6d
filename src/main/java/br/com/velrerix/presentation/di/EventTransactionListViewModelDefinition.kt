/*
 * Creates an EventTransactionListViewModel from three use cases resolved in the Koin scope; caller
 * parameters are ignored.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.event.pages.transaction_list.EventTransactionListViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventTransactionListViewModelDefinition :
    Function2<Scope, DefinitionParameters, EventTransactionListViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventTransactionListViewModel {
        // Each lookup is typed by the named constructor parameter it fills, so a missing
        // definition for any one fails creation.
        return EventTransactionListViewModel(
            listBuyerInfoUseCase = scope.get(),
            listTransactionUseCase = scope.get(),
            cancelEventTransactionUseCase = scope.get(),
        )
    }
}
