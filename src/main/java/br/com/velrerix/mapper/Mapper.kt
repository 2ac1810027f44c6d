/*
 * Single-method conversion contract that the list, item and paged mappers extend.
 */
package br.com.velrerix.mapper

interface Mapper<I, O> {

    fun map(input: I): O
}
