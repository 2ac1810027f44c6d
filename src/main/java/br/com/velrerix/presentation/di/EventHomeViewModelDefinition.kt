/*
 * Creates an EventHomeViewModel with no dependencies; both the scope and the parameters are
 * ignored, so every resolution yields a new, identically built instance.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.event.pages.home.EventHomeViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventHomeViewModelDefinition : Function2<Scope, DefinitionParameters, EventHomeViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): EventHomeViewModel {
        return EventHomeViewModel()
    }
}
