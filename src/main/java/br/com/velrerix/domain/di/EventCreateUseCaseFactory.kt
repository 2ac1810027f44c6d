/*
 * Constructs an EventCreateUseCase for Koin, injecting a NewsRepository obtained from the scope at
 * the moment of resolution.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.NewsRepository
import br.com.velrerix.core.usecase.event.EventCreateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory for [EventCreateUseCase] objects.
 */
internal object EventCreateUseCaseFactory : Function2<Scope, DefinitionParameters, EventCreateUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): EventCreateUseCase {
        // Event use cases draw on NewsRepository rather than a separate event repository, so event
        // writes go through that type.
        val repository = scope.get<NewsRepository>()

        return EventCreateUseCase(repository)
    }
}
