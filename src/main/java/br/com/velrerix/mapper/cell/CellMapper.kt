/*
 * Converts a network CellResponse into the domain Cell. Scalar fields are copied as they are. Each
 * of the four member lists goes through one injected list mapper, whose input type accepts null
 * lists and whose output is never null.
 */
package br.com.velrerix.mapper.cell

import br.com.velrerix.mapper.ListToListMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.cell.CellMemberResponse
import br.com.velrerix.data.network.model.cell.CellResponse
import br.com.velrerix.domain.model.cell.Cell
import br.com.velrerix.domain.model.cell.CellMember

class CellMapper(
    private val cellMembersMapper: ListToListMapper<CellMemberResponse, CellMember>
) : Mapper<CellResponse, Cell> {

    override fun map(input: CellResponse): Cell {
        // Arguments are positional, so their order must match Cell's constructor. Auxiliaries,
        // leaders, participants and visitors all reuse the same member mapper.
        return Cell(
            input.id,
            input.name,
            input.image,
            input.pendingReports,
            input.currentMeetingId,
            input.nextMeetingId,
            input.currentMaterialResourceUri,
            cellMembersMapper.map(input.auxiliaries),
            cellMembersMapper.map(input.leaders),
            cellMembersMapper.map(input.participants),
            cellMembersMapper.map(input.visitors)
        )
    }
}
