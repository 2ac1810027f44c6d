/*
 * Builds a PreachDetailViewModel from an Int preach id passed as the first Koin parameter,
 * resolving the view, play-update and share use cases and the application from the scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.presentation.preach.pages.preach_detail.PreachDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PreachDetailViewModelDefinition : (Scope, DefinitionParameters) -> PreachDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PreachDetailViewModel {
        val (preachId: Int) = parameters
        return PreachDetailViewModel(
            preachId = preachId,
            viewPreachUseCase = scope.get(),
            updatePreachPlayUseCase = scope.get(),
            shareUseCase = scope.get(),
            application = scope.get(),
        )
    }
}
