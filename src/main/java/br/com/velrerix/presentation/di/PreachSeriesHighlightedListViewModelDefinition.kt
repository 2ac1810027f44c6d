/*
 * Builds a PreachSeriesHighlightedListViewModel from the preaches-listing use case and the
 * application, both resolved from the Koin scope; any parameters passed to the definition are
 * ignored.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.preach.fragments.preach_series_highlighted_list.PreachSeriesHighlightedListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PreachSeriesHighlightedListViewModelDefinition : (Scope, DefinitionParameters) -> PreachSeriesHighlightedListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PreachSeriesHighlightedListViewModel {
        return PreachSeriesHighlightedListViewModel(
            listPreachesUseCase = scope.get(),
            application = scope.get(),
        )
    }
}
