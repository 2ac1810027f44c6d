/*
 * Assembles a PagedList by mapping the response's meta through the meta mapper and its objects
 * through the list mapper. Because the list mapper is a ListToListMapper, a null objects list is
 * accepted and the resulting item list is never null.
 */
package br.com.velrerix.mapper.paged

import br.com.velrerix.mapper.ListToListMapper
import br.com.velrerix.mapper.Mapper
import br.com.velrerix.data.network.model.base.MetaResponse
import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.event.model.Meta2 as Meta
import br.com.velrerix.event.model.PagedList

class PagedListMapperImpl<I, O>(
    private val metaMapper: Mapper<MetaResponse, Meta>,
    private val listMapper: ListToListMapper<I, O>
) : PagedListMapper<I, O> {

    override fun map(input: PagedListResponse<I>): PagedList<O> {
        return PagedList(metaMapper.map(input.meta), listMapper.map(input.objects))
    }
}
