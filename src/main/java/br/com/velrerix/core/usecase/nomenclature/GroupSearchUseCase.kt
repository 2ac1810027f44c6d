/*
 * Maps the repository's LiveData of the cached group so observers never receive null.
 */
package br.com.velrerix.core.usecase.nomenclature

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import br.com.velrerix.domain.model.nomeclature.NomenclatureGroup
import br.com.velrerix.domain.repository.NomenclatureRepository

/**
 * Observes the cached nomenclatures; an empty cache gives an empty group, whose labels fall back
 * to the default wording.
 */
class GroupSearchUseCase(private val repository: NomenclatureRepository) {

    /**
     * Transformations.map runs the lambda on the main thread, and only while the result is
     * observed.
     */
    operator fun invoke(): LiveData<NomenclatureGroup> =
        Transformations.map(repository.observeNomenclatureGroup()) { it ?: NomenclatureGroup(emptyList()) }
}
