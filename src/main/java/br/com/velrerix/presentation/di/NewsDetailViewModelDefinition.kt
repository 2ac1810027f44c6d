package br.com.velrerix.presentation.di

import br.com.velrerix.share.usecase.ShareUseCase
import br.com.velrerix.presentation.news.detail.NewsDetailViewModel
import org.koin.core.definition.Definition

/**
 * Koin definition for NewsDetailViewModel; ShareUseCase must be registered or resolution throws.
 */
internal object NewsDetailViewModelDefinition {
    val value: Definition<NewsDetailViewModel> = {
        NewsDetailViewModel(
            get<ShareUseCase>()
        )
    }
}
