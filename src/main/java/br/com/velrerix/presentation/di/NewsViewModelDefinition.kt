/*
 * Creates a NewsViewModel from three event use cases and the Application, all resolved from the
 * Koin scope. The caller's parameters are not read.
 */
package br.com.velrerix.presentation.di

import android.app.Application
import br.com.velrerix.core.usecase.event.EventCreateUseCase
import br.com.velrerix.core.usecase.event.EventSearchUseCase
import br.com.velrerix.core.usecase.event.EventUpdateUseCase
import br.com.velrerix.presentation.news.list.NewsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NewsViewModelDefinition :
    Function2<Scope, DefinitionParameters, NewsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NewsViewModel {
        // The Application is resolved before the use cases; if that lookup fails, none of the use
        // cases are resolved.
        val application = scope.get<Application>()
        // Explicit type arguments pin each lookup, since the arguments are positional and the
        // constructor alone decides their order.
        return NewsViewModel(
            scope.get<EventSearchUseCase>(),
            scope.get<EventCreateUseCase>(),
            scope.get<EventUpdateUseCase>(),
            application
        )
    }
}
