/*
 * Creates an EventHighlightedViewModel whenever Koin resolves this definition, ignoring any
 * parameters the caller passes.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.event.fragments.event_highlighted.EventHighlightedViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventHighlightedViewModelDefinition :
    Function2<Scope, DefinitionParameters, EventHighlightedViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventHighlightedViewModel {
        // The single dependency is resolved by the constructor's parameter type, so a missing
        // definition for it makes creation fail.
        return EventHighlightedViewModel(
            scope.get(),
        )
    }
}
