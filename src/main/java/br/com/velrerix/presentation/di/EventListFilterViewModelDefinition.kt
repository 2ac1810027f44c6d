/*
 * Creates an EventListFilterViewModel for Koin, ignoring parameters and taking its one dependency
 * from the scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.event.pages.filter.EventListFilterViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventListFilterViewModelDefinition : Function2<Scope, DefinitionParameters, EventListFilterViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): EventListFilterViewModel {
        // The dependency's type comes from the constructor signature, not from this call.
        return EventListFilterViewModel(scope.get())
    }
}
