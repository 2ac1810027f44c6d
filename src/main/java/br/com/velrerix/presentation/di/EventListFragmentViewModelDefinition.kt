package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.event.fragments.event_list.EventListFragmentViewModel
import br.com.velrerix.presentation.event.fragments.event_list.EventListType
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventListFragmentViewModelDefinition :
    Function2<Scope, DefinitionParameters, EventListFragmentViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventListFragmentViewModel {
        // The list type is the first EventListType among the parameters; without one the view
        // model lists all events.
        val type = parameters.getOrNull(EventListType::class)
        return EventListFragmentViewModel(
            type,
            scope.get(),
        )
    }
}
