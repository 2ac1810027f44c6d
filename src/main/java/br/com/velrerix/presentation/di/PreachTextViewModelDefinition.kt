/*
 * Builds a PreachTextViewModel for Koin from a Preach passed as the first parameter, with the
 * application resolved from the scope; each call makes a fresh instance.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_text.PreachTextViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PreachTextViewModelDefinition : (Scope, DefinitionParameters) -> PreachTextViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PreachTextViewModel {
        val (preach: Preach) = parameters

        return PreachTextViewModel(
            preach = preach,
            application = scope.get(),
        )
    }
}
