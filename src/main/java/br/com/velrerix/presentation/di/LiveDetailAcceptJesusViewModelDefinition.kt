/*
 * Koin definition for LiveDetailAcceptJesusViewModel, wired to RequestPrayerUseCase2 and the
 * Application.
 */
package br.com.velrerix.presentation.di

import android.app.Application
import br.com.velrerix.prayer.usecase.RequestPrayerUseCase2
import br.com.velrerix.presentation.live.detail.acceptjesus.LiveDetailAcceptJesusViewModel
import org.koin.core.definition.Definition

internal object LiveDetailAcceptJesusViewModelDefinition {
    /**
     * Uses RequestPrayerUseCase2, not the RequestPrayerUseCase that the ask-for-prayer definition
     * takes; both lookups must resolve or creation throws.
     */
    val value: Definition<LiveDetailAcceptJesusViewModel> =
        {
            LiveDetailAcceptJesusViewModel(
                get<RequestPrayerUseCase2>(),
                get<Application>()
            )
        }
}
