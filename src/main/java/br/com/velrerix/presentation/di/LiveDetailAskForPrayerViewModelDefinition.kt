/*
 * Builds LiveDetailAskForPrayerViewModel from a caller-supplied flag and RequestPrayerUseCase.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.domain.usecase.requestprayer.RequestPrayerUseCase
import br.com.velrerix.presentation.live.detail.askforprayer.LiveDetailAskForPrayerViewModel
import org.koin.core.definition.Definition

internal object LiveDetailAskForPrayerViewModelDefinition {
    /**
     * The caller must pass a Boolean first parameter, e.g. parametersOf(true); without one,
     * resolution fails.
     */
    val value: Definition<LiveDetailAskForPrayerViewModel> =
        { (isPrayerSent: Boolean) ->
            LiveDetailAskForPrayerViewModel(
                isPrayerSent,
                get<RequestPrayerUseCase>()
            )
        }
}
