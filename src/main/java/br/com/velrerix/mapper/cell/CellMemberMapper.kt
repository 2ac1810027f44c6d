/*
 * Converts a CellMemberResponse into the domain CellMember and fills defaults for optional fields.
 * A missing membershipId becomes 0L, a missing membershipUri becomes an empty string, and a
 * missing acceptedJesus becomes false. All other fields pass through unchanged.
 */
package br.com.velrerix.mapper.cell

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.cell.CellMemberResponse
import br.com.velrerix.domain.model.cell.CellMember

class CellMemberMapper : Mapper<CellMemberResponse, CellMember> {

    override fun map(input: CellMemberResponse): CellMember {
        return CellMember(
            input.id,
            input.membershipId ?: 0L,
            input.name,
            input.cellphone,
            input.email,
            input.photo,
            input.hasWhatsApp,
            input.resourceUri,
            input.membershipUri.orEmpty(),
            input.acceptedJesus ?: false
        )
    }
}
