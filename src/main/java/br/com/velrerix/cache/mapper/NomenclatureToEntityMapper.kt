/*
 * Turns a domain Nomenclature into a row for the nomenclatures table so it can be cached.
 */
package br.com.velrerix.cache.mapper

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.cache.entity.NomenclatureTable
import br.com.velrerix.domain.model.nomeclature.Nomenclature

class NomenclatureToEntityMapper: Mapper<Nomenclature, NomenclatureTable> {

    override fun map(input: Nomenclature): NomenclatureTable {
        // Only the seven stored fields are taken, so the domain's eighth value is dropped and
        // comes back as null through NomenclatureToDomainMapper.
        return NomenclatureTable(
            input.id,
            input.resourceUri,
            input.field,
            input.description,
            input.gender,
            input.singular,
            input.plural
        )
    }
}
