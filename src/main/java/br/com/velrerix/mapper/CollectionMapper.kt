/*
 * A Mapper specialised to lists, adding no methods of its own.
 */
package br.com.velrerix.mapper

interface CollectionMapper<I, O> : Mapper<List<I>, List<O>>
