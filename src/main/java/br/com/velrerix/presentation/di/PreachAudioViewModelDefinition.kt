/*
 * Builds a PreachAudioViewModel for Koin from a Preach passed as the first parameter, with the
 * application resolved from the scope; each call makes a fresh instance.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.domain.model.preach.Preach
import br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio.PreachAudioViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PreachAudioViewModelDefinition : (Scope, DefinitionParameters) -> PreachAudioViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PreachAudioViewModel {
        val (preach: Preach) = parameters

        return PreachAudioViewModel(
            preach = preach,
            application = scope.get(),
        )
    }
}
