/*
 * Hands a fetched list of nomenclatures to the repository for saving.
 */
package br.com.velrerix.core.usecase.nomenclature

import br.com.velrerix.domain.model.nomeclature.Nomenclature
import br.com.velrerix.domain.repository.NomenclatureRepository

/**
 * Stores fetched nomenclatures in the local cache, replacing the rows with the same id.
 */
class GroupLeaveUseCase(private val repository: NomenclatureRepository) {

    suspend operator fun invoke(nomenclatures: List<Nomenclature>) {
        // toMutableList copies the list, so the repository gets its own mutable copy and the
        // caller's list is left untouched.
        repository.saveNomenclatures(nomenclatures.toMutableList())
    }
}
