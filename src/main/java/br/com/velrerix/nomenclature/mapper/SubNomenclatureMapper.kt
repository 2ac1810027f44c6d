/*
 * Copies a sub-nomenclature response into the domain model field for field.
 */
package br.com.velrerix.nomenclature.mapper

import br.com.velrerix.data.network.model.nomenclature.SubNomenclatureResponse
import br.com.velrerix.domain.model.nomeclature.SubNomenclature
import br.com.velrerix.mapper.Mapper

class SubNomenclatureMapper : Mapper<SubNomenclatureResponse, SubNomenclature> {
    override fun map(input: SubNomenclatureResponse): SubNomenclature {
        // Gender is the only field given a fallback: a null gender becomes an empty string, while
        // blank text is kept as sent.
        return SubNomenclature(
            id = input.id,
            description = input.description,
            gender = input.gender ?: "",
            singular = input.singular,
            plural = input.plural,
            resourceUri = input.resourceUri,
            nomenclatureUri = input.nomenclatureUri,
        )
    }
}
