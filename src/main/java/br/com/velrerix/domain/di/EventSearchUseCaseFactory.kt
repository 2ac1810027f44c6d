/*
 * Hands Koin a new EventSearchUseCase built from the NewsRepository that the supplied scope
 * resolves.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.repository.NewsRepository
import br.com.velrerix.core.usecase.event.EventSearchUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A factory for [EventSearchUseCase] objects.
 */
internal object EventSearchUseCaseFactory : ((Scope, DefinitionParameters) -> EventSearchUseCase) {
    override fun invoke(scope: Scope, params: DefinitionParameters): EventSearchUseCase {
        // NewsRepository also serves the event create and update factories, so search and writes
        // share one repository definition.
        val repository = scope.get<NewsRepository>()

        return EventSearchUseCase(repository)
    }
}
