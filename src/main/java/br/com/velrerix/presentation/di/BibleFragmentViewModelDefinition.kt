package br.com.velrerix.presentation.di

import br.com.velrerix.share.usecase.ShareUseCase
import br.com.velrerix.presentation.bible.BibleFragmentViewModel
import org.koin.core.definition.Definition

/**
 * Koin definition for BibleFragmentViewModel; ShareUseCase must be registered or resolution
 * throws.
 */
internal object BibleFragmentViewModelDefinition {
    val value: Definition<BibleFragmentViewModel> = {
        BibleFragmentViewModel(
            get<ShareUseCase>()
        )
    }
}
