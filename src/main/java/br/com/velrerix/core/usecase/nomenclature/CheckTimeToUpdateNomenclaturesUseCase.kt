/*
 * Decides whether cached nomenclatures are due for a refresh by comparing now with the
 * repository's last sync date.
 */
package br.com.velrerix.core.usecase.nomenclature

import br.com.velrerix.domain.repository.NomenclatureRepository
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * True when the nomenclatures were last fetched a day or more ago (or never).
 */
class CheckTimeToUpdateNomenclaturesUseCase(private val repository: NomenclatureRepository) {

    /**
     * A sync at 10:00 yesterday checked at 09:59 today gives 86,340,000 ms, below one day, so
     * false; a sync date in the future gives a negative gap and false.
     */
    operator fun invoke(now: Date = Date()): Boolean =
        now.time - repository.getLastSyncDate().time >= TimeUnit.DAYS.toMillis(1)
}
