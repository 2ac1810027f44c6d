/*
 * Contract for storing and reading back when nomenclatures were last synced.
 */
package br.com.velrerix.data.data_sources.nomenclature

import java.util.Date

/**
 * Remembers when the nomenclatures were last fetched from the server.
 */
interface NomenclatureLocalDataSource {
    fun getLastSyncDate(): Date

    fun setLastSyncDate(date: Date)
}
