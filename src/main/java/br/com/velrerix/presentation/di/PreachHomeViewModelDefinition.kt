/*
 * Builds a PreachHomeViewModel whose error callback comes from the caller, while the
 * category-listing use case and the application are resolved from the Koin scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.preach.pages.preach_home.ErrorListener
import br.com.velrerix.presentation.preach.pages.preach_home.PreachHomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PreachHomeViewModelDefinition : (Scope, DefinitionParameters) -> PreachHomeViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PreachHomeViewModel {
        // The ErrorListener must be passed as the first parameter.
        val (errorListener: ErrorListener) = parameters
        return PreachHomeViewModel(
            onErrorView = errorListener,
            listPreachCategoriesUseCase = scope.get(),
            application = scope.get(),
        )
    }
}
