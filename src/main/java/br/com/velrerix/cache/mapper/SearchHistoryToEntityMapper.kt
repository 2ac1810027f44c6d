/*
 * Turns a domain Search into a history row, storing its type as the constant name that the reverse
 * mapper parses back.
 */
package br.com.velrerix.cache.mapper

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.cache.entity.SearchHistoryEntity
import br.com.velrerix.domain.model.search.Search

class SearchHistoryToEntityMapper : Mapper<Search, SearchHistoryEntity> {

    override fun map(input: Search) =
        SearchHistoryEntity(input.query, input.type.name, input.lastUseTime)
}
