/*
 * Builds a CellMembershipRequest from a domain CellMembership. Name, email, cellphone, WhatsApp
 * flag and tertiaryGroup are copied directly, and the optional photo is converted by the injected
 * photo mapper.
 */
package br.com.velrerix.mapper.cell

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.cell.CellMembershipPhotoRequest
import br.com.velrerix.data.network.model.cell.CellMembershipRequest
import br.com.velrerix.domain.model.cell.CellMembership
import br.com.velrerix.domain.model.cell.CellMembershipPhoto

class CellMembershipRequestMapper(
    private val cellMembershipPhotoMapper: Mapper<CellMembershipPhoto, CellMembershipPhotoRequest>
) : Mapper<CellMembership, CellMembershipRequest> {

    override fun map(input: CellMembership): CellMembershipRequest {
        // When no photo is set, the request's photo is null. The photo mapper is called only for a
        // photo that is present.
        return CellMembershipRequest(
            input.name,
            input.email,
            input.cellphone,
            input.hasWhatsapp,
            input.tertiaryGroup,
            input.cellMembershipPhoto?.let { cellMembershipPhotoMapper.map(it) }
        )
    }
}
