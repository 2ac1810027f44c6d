/*
 * Copies paging metadata (limit, next, offset and total count) from MetaResponse into Meta2, which
 * is imported here under the alias Meta.
 */
package br.com.velrerix.mapper.paged

import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.base.MetaResponse
import br.com.velrerix.event.model.Meta2 as Meta

class MetaMapper : Mapper<MetaResponse, Meta> {

    override fun map(input: MetaResponse): Meta {
        return Meta(
            input.limit,
            input.next,
            input.offset,
            input.totalCount
        )
    }
}
