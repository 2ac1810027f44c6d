/*
 * Forwards paging arguments and an optional content filter to SmallGroupRepository.getSmallGroups,
 * passing limit before offset, the reverse of this method's parameter order.
 */
package br.com.velrerix.smallgroup.usecase

import br.com.velrerix.domain.model.smallgroup.SmallGroupContentOf
import br.com.velrerix.domain.repository.SmallGroupRepository

class PreachSeriesSource(private val repository: SmallGroupRepository) {
    fun observeSmallGroups(offset: Int, limit: Int, content: SmallGroupContentOf?) =
        repository.getSmallGroups(limit, offset, content)
}
