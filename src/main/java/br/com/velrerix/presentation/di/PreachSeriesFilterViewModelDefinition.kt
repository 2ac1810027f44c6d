/*
 * Builds a PreachSeriesFilterViewModel purely from scope dependencies: the series-category listing
 * use case plus the use cases that get and save the preach filter list; passed parameters are
 * ignored.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.preach.pages.filter.PreachSeriesFilterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PreachSeriesFilterViewModelDefinition : (Scope, DefinitionParameters) -> PreachSeriesFilterViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PreachSeriesFilterViewModel {
        return PreachSeriesFilterViewModel(
            listPreachSeriesCategoryUseCase = scope.get(),
            getPreachFilterListUseCase = scope.get(),
            savePreachFilterListUseCase = scope.get(),
        )
    }
}
