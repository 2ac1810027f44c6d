/*
 * Wraps the repository's member profile search, fixing the sort order and the fields asked for.
 */
package br.com.velrerix.domain.usecase.cell

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.SearchMemberCellMembership
import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.event.model.PagedList

/**
 * Searches the church's member profiles by name or e-mail, in alphabetical order.
 */
class CellMeetingSearchUseCase(private val cellManagementRepository: CellManagementRepository) {

    /**
     * Asks only for name, e-mail, cellphone, photo and resource URI, sorted by full_name. A null
     * search is passed on unchanged, and limit with offset page the results.
     */
    suspend fun execute(search: String?, limit: Long, offset: Long): Result<PagedList<SearchMemberCellMembership>> =
        cellManagementRepository.getCellMemberProfiles(
            orderBy = "full_name",
            fields = "full_name,email,cellphone,photo,resource_uri",
            search = search,
            limit = limit,
            offset = offset
        )
}
