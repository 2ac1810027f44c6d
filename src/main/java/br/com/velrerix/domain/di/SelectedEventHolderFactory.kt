/*
 * Builds a new SelectedEventHolder on each call, using neither the Koin scope nor any definition
 * parameters.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.event.SelectedEventHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val SelectedEventHolderFactory: (Scope, DefinitionParameters) -> SelectedEventHolder = {
        _, _ ->
    SelectedEventHolder()
}
