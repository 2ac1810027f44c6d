/*
 * Maps a nomenclature response to the domain model, copying its scalar fields directly and passing
 * the subNomenclatures list to an injected list mapper that produces SubNomenclature items.
 */
package br.com.velrerix.nomenclature.mapper

import br.com.velrerix.data.network.model.nomenclature.NomenclatureResponse
import br.com.velrerix.data.network.model.nomenclature.SubNomenclatureResponse
import br.com.velrerix.domain.model.nomeclature.Nomenclature
import br.com.velrerix.domain.model.nomeclature.SubNomenclature
import br.com.velrerix.mapper.ListToListMapper
import br.com.velrerix.mapper.Mapper

class NomenclatureMapper(
    private val subNomenclatureMapper: ListToListMapper<SubNomenclatureResponse, SubNomenclature>,
) : Mapper<NomenclatureResponse, Nomenclature> {
    override fun map(input: NomenclatureResponse): Nomenclature {
        // Unlike SubNomenclatureMapper, no field here is given a default value, so each is copied
        // exactly as received.
        return Nomenclature(
            id = input.id,
            resourceUri = input.resourceUri,
            field = input.field,
            description = input.description,
            gender = input.gender,
            singular = input.singular,
            plural = input.plural,
            subNomenclatures = subNomenclatureMapper.map(input.subNomenclatures),
        )
    }
}
