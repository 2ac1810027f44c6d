/*
 * Builds SearchViewModel from caller-supplied SearchParams plus the find-member and clear-history
 * use cases.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.search.usecase.FindMemberUseCase
import br.com.velrerix.search.usecase.ClearSearchHistoryUseCase
import br.com.velrerix.presentation.search.SearchParams
import br.com.velrerix.presentation.search.SearchViewModel
import org.koin.core.definition.Definition

internal object SearchViewModelDefinition {
    /**
     * SearchParams must be the first parameter passed, e.g. parametersOf(params), and is forwarded
     * first to the constructor.
     */
    val value: Definition<SearchViewModel> = { (params: SearchParams) ->
        SearchViewModel(
            params,
            get<FindMemberUseCase>(),
            get<ClearSearchHistoryUseCase>()
        )
    }
}
