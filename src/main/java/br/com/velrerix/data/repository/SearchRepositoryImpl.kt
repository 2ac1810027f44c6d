/*
 * Bridges search-history storage and the domain model: reads return LiveData from the local data
 * source, remapped as a whole list into Search objects on every emission, while writes map one
 * Search to a SearchHistoryEntity before inserting it. Clearing goes straight to the data source.
 */
package br.com.velrerix.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import br.com.velrerix.cache.entity.SearchHistoryEntity
import br.com.velrerix.data.data_sources.local.LocalDataSource
import br.com.velrerix.domain.model.search.Search
import br.com.velrerix.domain.model.search.SearchType
import br.com.velrerix.domain.repository.SearchRepository
import br.com.velrerix.mapper.CollectionMapper
import br.com.velrerix.mapper.Mapper

class SearchRepositoryImpl(
    private val searchLocalDataSource: LocalDataSource,
    private val searchTableToEntityListMapper: CollectionMapper<SearchHistoryEntity, Search>,
    private val searchToTableMapper: Mapper<Search, SearchHistoryEntity>
) : SearchRepository {

    override  fun observeSearchHistory(searchType: SearchType): LiveData<List<Search>> {
        // The filter key is the enum constant's name, so stored rows must carry that exact string
        // to be returned.
        return Transformations.map(searchLocalDataSource.getItemsBySearchType(searchType.name)) {
            searchTableToEntityListMapper.map(it)
        }
    }

    override suspend fun clearSearchHistory() {
        searchLocalDataSource.clear()
    }

    override suspend fun addSearchItem(search: Search) {
        val searchHistoryEntity = searchToTableMapper.map(search)

        searchLocalDataSource.insert(searchHistoryEntity)
    }
}
