/*
 * Creates an EventUpdateUseCase whenever Koin calls it, passing along the NewsRepository looked up
 * in the given scope.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.NewsRepository
import br.com.velrerix.core.usecase.event.EventUpdateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory for [EventUpdateUseCase] objects.
 */
internal object EventUpdateUseCaseFactory : Function2<Scope, DefinitionParameters, EventUpdateUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): EventUpdateUseCase {
        // A failed NewsRepository lookup propagates Koin's exception to whoever requested the use
        // case, so no partial object results.
        val repository = scope.get<NewsRepository>()

        return EventUpdateUseCase(repository)
    }
}
