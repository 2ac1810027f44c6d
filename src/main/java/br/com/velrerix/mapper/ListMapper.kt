/*
 * Turns a single-item Mapper into a CollectionMapper by mapping each element in order.
 */
package br.com.velrerix.mapper

class ListMapper<I, O>(private val mapper: Mapper<I, O>) : CollectionMapper<I, O> {

    override fun map(input: List<I>) = input.map { mapper.map(it) }
}
