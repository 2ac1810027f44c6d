/*
 * Creates an EventListViewModel2 with no dependencies; the scope and parameters are ignored, so
 * each resolution builds an equal new instance.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.event.pages.list.EventListViewModel2
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventListViewModel2Definition : Function2<Scope, DefinitionParameters, EventListViewModel2> {
    override fun invoke(scope: Scope, params: DefinitionParameters): EventListViewModel2 {
        return EventListViewModel2()
    }
}
