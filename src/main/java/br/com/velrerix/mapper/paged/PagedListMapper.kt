/*
 * Declares the paged mapper contract and a factory function of the same name that returns
 * PagedListMapperImpl, so building one reads like a constructor call.
 */
package br.com.velrerix.mapper.paged

import br.com.velrerix.data.network.model.base.MetaResponse
import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.event.model.Meta2
import br.com.velrerix.event.model.PagedList
import br.com.velrerix.mapper.ListToListMapper
import br.com.velrerix.mapper.Mapper

interface PagedListMapper<I, O> : Mapper<PagedListResponse<I>, PagedList<O>>

/**
 * Builds the usual implementation, so callers can write PagedListMapper(metaMapper, listMapper).
 */
fun <I, O> PagedListMapper(
    metaMapper: Mapper<MetaResponse, Meta2>,
    listMapper: ListToListMapper<I, O>
): PagedListMapper<I, O> = PagedListMapperImpl(metaMapper, listMapper)

/**
 * A second name for the implementation class itself, for callers that need the concrete type.
 */
typealias PagedListMapper2<I, O> = PagedListMapperImpl<I, O>
