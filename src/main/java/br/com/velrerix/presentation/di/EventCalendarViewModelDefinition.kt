/*
 * Creates an EventCalendarViewModel each time Koin resolves this definition; the passed parameters
 * are unused.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.event.fragments.event_calendar.EventCalendarViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventCalendarViewModelDefinition :
    Function2<Scope, DefinitionParameters, EventCalendarViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EventCalendarViewModel {
        // The argument's type is inferred from the constructor, so the scope must have a
        // definition for that type or resolution fails.
        return EventCalendarViewModel(
            scope.get(),
        )
    }
}
