package br.com.velrerix.presentation.di

import br.com.velrerix.core.usecase.action.ActionUseCase
import br.com.velrerix.presentation.news.detail.NewsDetailViewModel
import org.koin.core.definition.Definition

/**
 * Koin definition for NewsDetailViewModel; ActionUseCase must be registered or resolution throws.
 */
internal object NewsDetailViewModelDefinition {
    val value: Definition<NewsDetailViewModel> = {
        NewsDetailViewModel(
            get<ActionUseCase>()
        )
    }
}
