/*
 * Maps each element with the wrapped mapper. A null input list gives an empty list, never null.
 */
package br.com.velrerix.mapper

class NullableListMapper<I, O>(private val mapper: Mapper<I, O>) : ListToListMapper<I, O> {

    override fun map(input: List<I>?) = input?.map { mapper.map(it) }.orEmpty()
}
