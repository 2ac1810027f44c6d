/*
 * Streams a page of small groups for a group id, with a limit and an optional content filter.
 */
package br.com.velrerix.domain.repository

import br.com.velrerix.event.model.PagedList
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.domain.model.smallgroup.SmallGroupContentOf
import kotlinx.coroutines.flow.Flow

interface SmallGroupRepository {
    fun getSmallGroups(groupId: Int, limit: Int, contentId: SmallGroupContentOf?): Flow<PagedList<SmallGroup>>
}
