/*
 * Builds a LiveDetailViewModel from a caller-supplied channel, resolving the application, channel
 * repository and sharing dependency from the Koin scope.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.ui.mapper.live.LiveChannelFormatter
import br.com.velrerix.presentation.live.LiveChannelUI
import br.com.velrerix.presentation.live.detail.LiveDetailViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LiveDetailViewModelDefinition : (Scope, DefinitionParameters) -> LiveDetailViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LiveDetailViewModel {
        // The channel must be passed as the first positional parameter.
        val (liveChannelUI: LiveChannelUI) = parameters
        return LiveDetailViewModel(
            liveChannel = liveChannelUI,
            application = scope.get(),
            formatter = scope.androidContext().resources.let(::LiveChannelFormatter),
            liveChannelRepository = scope.get(),
            share = scope.get(),
        )
    }
}
