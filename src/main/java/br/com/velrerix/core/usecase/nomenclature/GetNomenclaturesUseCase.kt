/*
 * Returns the repository's Result unchanged; storing the list and recording the sync date are left
 * to their own use cases.
 */
package br.com.velrerix.core.usecase.nomenclature

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.nomeclature.Nomenclature
import br.com.velrerix.domain.repository.NomenclatureRepository
import br.com.velrerix.event.model.PagedList

/**
 * Fetches the church's nomenclatures from the server.
 */
class GetNomenclaturesUseCase(private val repository: NomenclatureRepository) {

    suspend operator fun invoke(): Result<PagedList<Nomenclature>> = repository.getNomenclatures()
}
