/*
 * Backs the search list screen: searchList comes from the find use case for the type in
 * searchParams, and hasResults follows it. clearSearchHistory runs the clear use case on the IO
 * dispatcher.
 */
package br.com.velrerix.presentation.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.search.usecase.ClearSearchHistoryUseCase
import br.com.velrerix.search.usecase.FindMemberUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel(
    val searchParams: SearchParams,
    private val getSearchListUseCase: FindMemberUseCase,
    private val clearHistoryUseCase: ClearSearchHistoryUseCase
) : ViewModel() {

    val searchList = getSearchListUseCase.searchResults(searchParams.searchType)

    /**
     * Recomputed on each emission; an empty list gives false.
     */
    val hasResults: LiveData<Boolean> = Transformations.map(searchList) { it.isNotEmpty() }

    fun clearSearchHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            clearHistoryUseCase.execute()
        }
    }
}
