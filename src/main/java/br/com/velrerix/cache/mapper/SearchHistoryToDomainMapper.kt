/*
 * Rebuilds a domain Search from a stored history row.
 */
package br.com.velrerix.cache.mapper

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.cache.entity.SearchHistoryEntity
import br.com.velrerix.domain.model.search.Search
import br.com.velrerix.domain.model.search.SearchType

class SearchHistoryToDomainMapper : Mapper<SearchHistoryEntity, Search> {

    /**
     * SearchType.valueOf throws IllegalArgumentException if the stored type string matches no
     * constant name exactly.
     */
    override fun map(input: SearchHistoryEntity) =
        Search(input.query, SearchType.valueOf(input.type), input.lastUseTime)
}
