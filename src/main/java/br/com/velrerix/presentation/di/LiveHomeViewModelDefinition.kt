/*
 * Creates a LiveHomeViewModel, taking its repository, share use case and application from the Koin
 * scope and building its two list mappers in place. The mappers wrap a formatter that reads the
 * Android resources of the context Koin was started with.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.mapper.NullableItemMapper
import br.com.velrerix.mapper.ListMapper
import br.com.velrerix.ui.mapper.live.LiveChannelFormatter
import br.com.velrerix.ui.mapper.live.LiveHomeResourceMapper
import br.com.velrerix.presentation.live.home.LiveHomeViewModel
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LiveHomeViewModelDefinition : Function2<Scope, DefinitionParameters, LiveHomeViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LiveHomeViewModel {
        // Each call builds two separate LiveChannelFormatter instances over the same resources.
        // The header mapper applies the formatter directly to each list item, while the channels
        // mapper first passes each item through NullableItemMapper and LiveHomeResourceMapper
        // layers. The androidContext lookup fails if no Android context was registered with Koin.
        return LiveHomeViewModel(
            liveHomeRepository = scope.get(),
            shareUseCase = scope.get(),
            channelsMapper = ListMapper(
                LiveHomeResourceMapper(
                    NullableItemMapper(
                        LiveChannelFormatter(scope.androidContext().resources),
                    ),
                ),
            ),
            headerChannelMapper = ListMapper(
                LiveChannelFormatter(scope.androidContext().resources),
            ),
            application = scope.get(),
        )
    }
}
