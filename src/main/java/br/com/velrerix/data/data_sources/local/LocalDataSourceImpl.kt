/*
 * Forwards each search history operation directly to the DAO, so the LiveData for a search type is
 * exactly what the DAO returns.
 */
package br.com.velrerix.data.data_sources.local

import androidx.lifecycle.LiveData
import br.com.velrerix.cache.dao.SearchHistoryDao
import br.com.velrerix.cache.entity.SearchHistoryEntity

class LocalDataSourceImpl(private val dao: SearchHistoryDao) : LocalDataSource {

    override suspend fun insert(entity: SearchHistoryEntity) = dao.insert(entity)

    override fun getItemsBySearchType(searchType: String): LiveData<List<SearchHistoryEntity>> =
        dao.getByType(searchType)

    override suspend fun clear() = dao.clear()
}
