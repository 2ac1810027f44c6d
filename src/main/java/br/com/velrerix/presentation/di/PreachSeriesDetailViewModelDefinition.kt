/*
 * Builds a PreachSeriesDetailViewModel from an Int series id passed as the first Koin parameter.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.preach.pages.preach_series_detail.PreachSeriesDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PreachSeriesDetailViewModelDefinition : (Scope, DefinitionParameters) -> PreachSeriesDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PreachSeriesDetailViewModel {
        val (seriesId: Int) = parameters
        // The last two arguments are resolved from the scope by their constructor parameter types.
        return PreachSeriesDetailViewModel(seriesId, scope.get(), scope.get())
    }
}
