package br.com.velrerix.mapper

/**
 * Accepts a null list so callers can pass response fields straight through.
 */
interface ListToListMapper<I, O> : Mapper<List<I>?, List<O>>
