/*
 * Creates a new HomeProRadioItem on every resolution, ignoring the scope and the parameters.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.home.pro.HomeProRadioItem
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeProRadioItemDefinition : Function2<Scope, DefinitionParameters, HomeProRadioItem> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HomeProRadioItem = HomeProRadioItem()
}
