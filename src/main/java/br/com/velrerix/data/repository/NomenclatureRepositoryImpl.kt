/*
 * Keeps the app's nomenclature wording. getNomenclatures fetches it from the server,
 * saveNomenclatures writes it to the Room table, and screens watch that table through
 * observeNomenclatureGroup. Room reruns the DAO query after each write to the table, so the
 * observed LiveData emits again after a save, and the mapping runs on the main thread for each
 * emission. Fetching writes nothing, so the cache changes only when a caller passes the fetched
 * items to saveNomenclatures.
 */
package br.com.velrerix.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import br.com.velrerix.cache.dao.NomenclatureDao
import br.com.velrerix.cache.entity.NomenclatureTable
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureLocalDataSource
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureRemoteDataSource
import br.com.velrerix.data.network.model.nomenclature.NomenclatureResponse
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.model.nomeclature.Nomenclature
import br.com.velrerix.domain.model.nomeclature.NomenclatureGroup
import br.com.velrerix.domain.repository.NomenclatureRepository
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.mapper.CollectionMapper
import br.com.velrerix.mapper.paged.PagedListMapper
import java.util.Date

/**
 * Nomenclatures come from the server and are kept in Room; screens observe the cached copy.
 */
internal class NomenclatureRepositoryImpl(
    private val remoteDataSource: NomenclatureRemoteDataSource,
    private val localDataSource: NomenclatureLocalDataSource,
    private val nomenclatureDao: NomenclatureDao,
    private val nomenclaturePagedListMapper: PagedListMapper<NomenclatureResponse, Nomenclature>,
    private val tableToDomainMapper: CollectionMapper<NomenclatureTable, Nomenclature>,
    private val domainToTableMapper: CollectionMapper<Nomenclature, NomenclatureTable>,
) : NomenclatureRepository {

    override fun getLastSyncDate(): Date = localDataSource.getLastSyncDate()

    /**
     * The date lives in the local data source, not in the Room table, so the two are updated
     * separately.
     */
    override fun setLastSyncDate(date: Date) {
        localDataSource.setLastSyncDate(date)
    }

    /**
     * An empty table gives null, so callers fall back to the default wording.
     */
    override fun observeNomenclatureGroup(): LiveData<NomenclatureGroup?> =
        Transformations.map(nomenclatureDao.getAll()) { rows ->
            rows.takeIf { it.isNotEmpty() }?.let { NomenclatureGroup(tableToDomainMapper.map(it)) }
        }

    /**
     * Only fetches: the result is not written to Room here, and the sync date is not touched.
     */
    override suspend fun getNomenclatures(): Result<PagedList<Nomenclature>> = safeApiCall {
        Result.Success(nomenclaturePagedListMapper.map(remoteDataSource.getNomenclatures()))
    }

    override suspend fun saveNomenclatures(nomenclatures: MutableList<Nomenclature?>) {
        // Null entries are dropped before mapping; an empty list still calls insert, with no rows.
        nomenclatureDao.insert(*domainToTableMapper.map(nomenclatures.filterNotNull()).toTypedArray())
    }
}
