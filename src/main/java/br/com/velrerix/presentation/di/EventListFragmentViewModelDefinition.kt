package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventListFragmentViewModelDefinition :
    Function2<Scope, DefinitionParameters, EventListFragmentViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventListFragmentViewModel {
        // The list type is taken from the first parameter; callers must supply an EventListType or
        // destructuring fails.
        val (type: EventListType) = parameters
        return EventListFragmentViewModel(
            type,
            scope.get(),
        )
    }
}
