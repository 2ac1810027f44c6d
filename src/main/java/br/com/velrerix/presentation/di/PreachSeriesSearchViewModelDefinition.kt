/*
 * Builds a PreachSeriesSearchViewModel entirely from scope dependencies: the use cases that get
 * and save the preach filter list and the one that saves a search; passed parameters are ignored.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.preach.pages.search.PreachSeriesSearchViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PreachSeriesSearchViewModelDefinition : (Scope, DefinitionParameters) -> PreachSeriesSearchViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PreachSeriesSearchViewModel {
        return PreachSeriesSearchViewModel(
            getPreachFilterListUseCase = scope.get(),
            savePreachFilterListUseCase = scope.get(),
            saveSearchUseCase = scope.get(),
        )
    }
}
