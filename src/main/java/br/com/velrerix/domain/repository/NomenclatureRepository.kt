/*
 * Keeps a last-sync date through a getter and a setter, exposes the nomenclature group as LiveData
 * that may hold null, and fetches and saves nomenclatures.
 */
package br.com.velrerix.domain.repository

import androidx.lifecycle.LiveData
import br.com.velrerix.common.model.Result
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.domain.model.nomeclature.Nomenclature
import br.com.velrerix.domain.model.nomeclature.NomenclatureGroup
import java.util.Date

interface NomenclatureRepository {
    fun getLastSyncDate(): Date

    fun setLastSyncDate(date: Date)

    fun observeNomenclatureGroup(): LiveData<NomenclatureGroup?>

    suspend fun getNomenclatures(): Result<PagedList<Nomenclature>>

    /**
     * The list passed in may contain null entries.
     */
    suspend fun saveNomenclatures(nomenclatures: MutableList<Nomenclature?>)
}
