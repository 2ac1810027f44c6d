/*
 * Koin definition for DownloadLimitViewModel; DownloadUseCase must be registered or resolution
 * throws.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.domain.usecase.member.DownloadUseCase
import br.com.velrerix.presentation.download.fragments.download_limit.DownloadLimitViewModel
import org.koin.core.definition.Definition

internal object DownloadLimitViewModelDefinition {
    /**
     * Takes no parameters, so callers need not pass any.
     */
    val value: Definition<DownloadLimitViewModel> = {
        DownloadLimitViewModel(
            get<DownloadUseCase>()
        )
    }
}
