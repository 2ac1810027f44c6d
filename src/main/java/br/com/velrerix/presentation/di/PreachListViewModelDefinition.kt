/*
 * Builds a PreachListViewModel from a caller-supplied PreachListConfig, resolving the
 * related-preaches and preaches listing use cases and the application from the Koin scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListConfig
import br.com.velrerix.presentation.preach.fragments.preach_list.PreachListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PreachListViewModelDefinition : (Scope, DefinitionParameters) -> PreachListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PreachListViewModel {
        // The config is read as the first positional parameter and handed on under the name
        // preachListParams.
        val (config: PreachListConfig) = parameters
        return PreachListViewModel(
            preachListParams = config,
            listRelatedPreachesUseCase = scope.get(),
            listPreachesUseCase = scope.get(),
            application = scope.get(),
        )
    }
}
