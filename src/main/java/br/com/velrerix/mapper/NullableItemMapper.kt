/*
 * Extends a Mapper to nullable input. Null maps to null, and any other item goes through the
 * wrapped mapper.
 */
package br.com.velrerix.mapper

class NullableItemMapper<I, O>(private val mapper: Mapper<I, O>) : ItemMapper<I, O> {

    override fun map(item: I?): O? = item?.let { mapper.map(it) }
}
