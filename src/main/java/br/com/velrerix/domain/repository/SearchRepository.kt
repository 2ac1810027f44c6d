/*
 * Adds searches to a history and exposes that history per search type as LiveData, while clearing
 * the history takes no type.
 */
package br.com.velrerix.domain.repository

import androidx.lifecycle.LiveData
import br.com.velrerix.domain.model.search.Search
import br.com.velrerix.domain.model.search.SearchType

interface SearchRepository {
    fun observeSearchHistory(type: SearchType): LiveData<List<Search>>

    suspend fun addSearchItem(search: Search)

    suspend fun clearSearchHistory()
}
