/*
 * Builds a PreachSeriesSource when Koin calls invoke, getting its one constructor argument from
 * the scope by the parameter's type.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.smallgroup.usecase.PreachSeriesSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PreachSeriesSourceFactory : (Scope, DefinitionParameters) -> PreachSeriesSource {
    override fun invoke(scope: Scope, p: DefinitionParameters): PreachSeriesSource = PreachSeriesSource(scope.get())
}
