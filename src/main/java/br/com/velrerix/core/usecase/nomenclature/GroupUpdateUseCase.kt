/*
 * Writes the sync date through the repository; the default Date() is taken anew at each call.
 */
package br.com.velrerix.core.usecase.nomenclature

import br.com.velrerix.domain.repository.NomenclatureRepository
import java.util.Date

/**
 * Records when the nomenclatures were last fetched; now unless told otherwise.
 */
class GroupUpdateUseCase(private val repository: NomenclatureRepository) {

    operator fun invoke(date: Date = Date()) {
        repository.setLastSyncDate(date)
    }
}
