/*
 * Turns a cached nomenclature row into the domain Nomenclature, copying each column in order.
 */
package br.com.velrerix.cache.mapper

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.cache.entity.NomenclatureTable
import br.com.velrerix.domain.model.nomeclature.Nomenclature

class NomenclatureToDomainMapper : Mapper<NomenclatureTable, Nomenclature> {

    override fun map(input: NomenclatureTable): Nomenclature {
        // The eighth argument is null because the table has no column to fill it from.
        return Nomenclature(
            input.id,
            input.resourceUri,
            input.field,
            input.description,
            input.gender,
            input.singular,
            input.plural,
            null
        )
    }
}
