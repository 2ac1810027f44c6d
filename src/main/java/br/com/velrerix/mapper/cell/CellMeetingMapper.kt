/*
 * Converts a CellMeetingResponse into the domain CellMeeting. The date is wrapped in a
 * DateModelImpl, and a present contribution becomes Money in Currency.BRL. Participants and
 * visitors go through the injected collection mapper, and the optional material goes through the
 * file mapper. Nullable text fields such as location, cancel reason display and text, and cell
 * default to empty strings.
 */
package br.com.velrerix.mapper.cell

import br.com.velrerix.mapper.CollectionMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.cell.CellMeetingMaterialFileResponse
import br.com.velrerix.data.network.model.cell.CellMeetingResponse
import br.com.velrerix.data.network.model.cell.CellMemberResponse
import br.com.velrerix.domain.model.cell.CellMaterialFile
import br.com.velrerix.domain.model.cell.CellMeeting
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.date.DateModelImpl

class CellMeetingMapper(
    private val cellMaterialFileMapper: Mapper<CellMeetingMaterialFileResponse, CellMaterialFile>,
    private val cellMembersResponseToCellMemberMapper: CollectionMapper<CellMemberResponse, CellMember>
) : Mapper<CellMeetingResponse, CellMeeting> {

    /**
     * A null contribution or material stays null instead of getting a default. The collection
     * mapper's map takes a non-null List, unlike the nullable-list mappers, so participants and
     * visitors are passed straight through.
     */
    override fun map(input: CellMeetingResponse) =
        CellMeeting(
            input.id,
            DateModelImpl(input.date),
            input.observation,
            input.contribution?.let { Money(it, Currency.BRL) },
            input.isReported,
            input.canceled,
            input.resourceUri,
            input.formattedLocation.orEmpty(),
            cellMembersResponseToCellMemberMapper.map(input.participants),
            cellMembersResponseToCellMemberMapper.map(input.visitors),
            input.material?.let { cellMaterialFileMapper.map(it) },
            input.cancelReasonDisplay.orEmpty(),
            input.cancelReasonText.orEmpty(),
            input.cell.orEmpty()
        )
}
