/*
 * Builds an EventRepositoryHolder whose repository is resolved from the Koin scope by type; any
 * definition parameters are ignored.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.event.EventRepositoryHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val EventRepositoryHolderFactory: (Scope, DefinitionParameters) -> EventRepositoryHolder = {
        scope, _ ->
    EventRepositoryHolder(
        repository = scope.get(),
    )
}
