/*
 * Holds the state of a preach search screen: a filter list loaded and saved through the filter use
 * cases, a flag for whether search is enabled, and the recording of typed queries as PREACHES
 * searches. Typed text goes to saveSearchAfterDelay, which restarts a 3-second wait on every call
 * before calling saveSearch, so only the last query of a burst is recorded. updateSearchEnabled
 * reads filterList, so loaded filters only count after loadFilterList has run.
 */
package br.com.velrerix.presentation.preach.pages.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.filter.Filter
import br.com.velrerix.domain.model.search.Search
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.domain.usecase.receipt.GetFiltersUseCase
import br.com.velrerix.domain.usecase.receipt.SaveFiltersUseCase
import br.com.velrerix.search.usecase.SaveSearchUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PreachSeriesSearchViewModel(
    private val getPreachFilterListUseCase: GetFiltersUseCase,
    private val savePreachFilterListUseCase: SaveFiltersUseCase,
    private val saveSearchUseCase: SaveSearchUseCase
) : ViewModel() {

    private var searchJob: Job? = null

    val filterList = MutableLiveData<MutableList<Filter<Any>>>()
    private val searchEnabledMutable = MutableLiveData(false)
    val searchEnabled: LiveData<Boolean> = searchEnabledMutable

    fun clearPreachFilters() {
        savePreachFilterListUseCase.saveFilters(emptyList())
    }

    fun saveFilterList() {
        // Nothing is saved when the list was never loaded.
        if (filterList.value != null) savePreachFilterListUseCase.saveFilters(filterList.value!!)
    }

    fun saveSearch(query: String) {
        // An empty query is never recorded.
        if (query.isEmpty()) return

        // a search job is still active, discard the current call
        if (searchJob != null && searchJob!!.isActive) return

        searchJob?.cancel()
        viewModelScope.launch(Dispatchers.IO) {
            val search = Search(query, SearchType.PREACHES)
            saveSearchUseCase.execute(search)
        }
    }

    fun saveSearchAfterDelay(query: String) {
        if (query.isEmpty()) return

        searchJob?.cancel()
        // For example, "a" then "ab" typed within 3 seconds cancels the first wait, so only "ab"
        // is saved, 3 seconds after the last call.
        searchJob = viewModelScope.launch(Dispatchers.Default) {

            // waits 3 seconds before saving the query
            delay(3000)
            // The job clears its own reference because it is still active here; otherwise the
            // active-job guard in saveSearch would reject this call.
            searchJob = null
            saveSearch(query)
        }
    }

    fun loadFilterList() {
        filterList.value = getPreachFilterListUseCase.loadFilters().toMutableList()
    }

    fun updateSearchEnabled(text: String) {
        // postValue lets this run off the main thread; search is enabled by any text or by at
        // least one filter, and a null list counts as no filters.
        searchEnabledMutable.postValue(text.isNotEmpty() || (!filterList.value.isNullOrEmpty()))
    }
}
