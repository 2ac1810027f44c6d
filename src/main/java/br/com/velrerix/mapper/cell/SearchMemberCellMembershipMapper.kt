/*
 * Maps a member search result response into the domain SearchMemberCellMembership. Full name,
 * email, cellphone, photo and resourceUri are copied as they are, and null values get no defaults.
 */
package br.com.velrerix.mapper.cell

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.cell.SearchMemberCellMembershipResponse
import br.com.velrerix.domain.model.cell.SearchMemberCellMembership

class SearchMemberCellMembershipMapper :
    Mapper<SearchMemberCellMembershipResponse, SearchMemberCellMembership> {
    override fun map(input: SearchMemberCellMembershipResponse): SearchMemberCellMembership {
        return SearchMemberCellMembership(
            input.fullName,
            input.email,
            input.cellphone,
            input.photo,
            input.resourceUri
        )
    }
}
