package br.com.velrerix.smallgroup.usecase

import br.com.velrerix.domain.model.smallgroup.SmallGroupContentOf
import br.com.velrerix.domain.repository.SmallGroupRepository

class PreachSeriesSource(private val repository: SmallGroupRepository) {
    /**
     * Paging values and a nullable contentOf go straight to getSmallGroups, with no checks here.
     */
    fun fetchContent(page: Int, pageSize: Int, contentOf: SmallGroupContentOf?) =
        repository.getSmallGroups(page = page, pageSize = pageSize, contentOf = contentOf)
}
