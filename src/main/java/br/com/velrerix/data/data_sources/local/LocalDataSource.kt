/*
 * Declares search history storage: insert an entry, observe the entries of one search type, and
 * clear.
 */
package br.com.velrerix.data.data_sources.local

import androidx.lifecycle.LiveData
import br.com.velrerix.cache.entity.SearchHistoryEntity

interface LocalDataSource {
    suspend fun insert(entity: SearchHistoryEntity)

    fun getItemsBySearchType(searchType: String): LiveData<List<SearchHistoryEntity>>

    suspend fun clear()
}
