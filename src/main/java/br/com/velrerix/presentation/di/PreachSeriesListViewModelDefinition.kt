/*
 * Builds a PreachSeriesListViewModel from a caller-supplied PreachSeriesListModel2 plus three
 * dependencies resolved from the Koin scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListModel2
import br.com.velrerix.presentation.preach.fragments.preach_series_list.PreachSeriesListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PreachSeriesListViewModelDefinition : (Scope, DefinitionParameters) -> PreachSeriesListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PreachSeriesListViewModel {
        val (model: PreachSeriesListModel2) = parameters
        // The three scope lookups are typed by the constructor's parameter types, so each type
        // needs a matching definition reachable from this scope.
        return PreachSeriesListViewModel(model, scope.get(), scope.get(), scope.get())
    }
}
