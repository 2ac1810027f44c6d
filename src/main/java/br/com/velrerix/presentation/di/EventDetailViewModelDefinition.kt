/*
 * Creates an EventDetailViewModel from one caller-supplied event id plus four use cases taken from
 * the Koin scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventDetailViewModelDefinition :
    Function2<Scope, DefinitionParameters, EventDetailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventDetailViewModel {
        // Destructuring reads the first parameter as an Int, so callers must pass the event id
        // when requesting this view model or resolution fails; extra parameters are ignored.
        val (eventId: Int) = parameters

        return EventDetailViewModel(
            eventId = eventId,
            viewEventUseCase = scope.get(),
            getUserUseCase = scope.get(),
            shareUseCase = scope.get(),
            passEventToPurchaseUseCase = scope.get(),
        )
    }
}
