/*
 * Stores the last nomenclature sync time as epoch milliseconds under one preferences key and reads
 * it back as a Date.
 */
package br.com.velrerix.data.data_sources.nomenclature

import br.com.velrerix.util.PreferencesWrapper
import java.util.Date

/**
 * Implementation of [NomenclatureLocalDataSource] over the app preferences; a date never saved
 * reads as the epoch, so the first check always asks for an update.
 */
class NomenclatureLocalDataSourceImpl : NomenclatureLocalDataSource {

    /**
     * The stored long is used directly as the Date's millisecond time.
     */
    override fun getLastSyncDate(): Date =
        Date(PreferencesWrapper.getInstance().getLong(LAST_SYNC_DATE))

    override fun setLastSyncDate(date: Date) {
        PreferencesWrapper.getInstance().putLong(LAST_SYNC_DATE, date.time)
    }

    private companion object {
        /**
         * Reads and writes share this key, so renaming it loses the saved date.
         */
        const val LAST_SYNC_DATE = "NOMENCLATURE_LAST_SYNC_DATE"
    }
}
